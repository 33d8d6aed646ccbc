package unnamed;

/** A text field value: its text and selection (a packed range, TextRanges). */
public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;

    public TextFieldValue(AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with the given text and selection; the mask marks defaulted arguments. */
    public static TextFieldValue text(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue(text, selection);
    }
}
