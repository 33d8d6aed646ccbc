package unnamed;

/** The text a field holds. */
public class TextFieldValueState {
    private final String text;

    public TextFieldValueState(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
