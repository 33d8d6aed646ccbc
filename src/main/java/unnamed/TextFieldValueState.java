package unnamed;

/** A text field's state across renders: what the last render set and the last text layout. */
public class TextFieldValueState {
    public boolean editable;
    public TextStyle textStyle;
    public Object layout;

    /** The last text layout, null before the first. */
    public Object d() {
        return layout;
    }
}
