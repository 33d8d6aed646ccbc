package unnamed;

/**
 * A text field's state: the text it holds and, across renders, what the last render set and the
 * last text layout.
 */
public class TextFieldValueState {
    private final String text;
    public boolean editable;
    public TextStyle textStyle;
    public Object layout;

    public TextFieldValueState() {
        this("");
    }

    public TextFieldValueState(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    /** The last text layout, null before the first. */
    public Object layout() {
        return layout;
    }
}
