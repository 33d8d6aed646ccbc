package unnamed;

/** A text field value: its text and selection (a packed range, TextRanges). */
public final class TextFieldValue {
    public final AnnotatedString a;
    public final long b;

    public TextFieldValue(AnnotatedString a, long b) {
        this.a = a;
        this.b = b;
    }

    /** A copy with the given text and selection; the mask marks defaulted arguments. */
    public static TextFieldValue a(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue(text, selection);
    }
}
