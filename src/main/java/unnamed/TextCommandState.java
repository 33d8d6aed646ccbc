package unnamed;

/** A value's text (g) and selection (f) while a key command edits them. */
public final class TextCommandState {
    public final TextFieldValue value;
    public final Object offsetMapping;
    public final Object layout;
    public final CaretPositionCache state;
    public long f;
    public AnnotatedString g;

    public TextCommandState(TextFieldValue value, Object offsetMapping, Object layout, CaretPositionCache state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.f = value.b;
        this.g = value.a;
    }

    /** Replaces the selected text; the cursor goes after the replacement. */
    public void replace(String text) {
        int start = Math.min(TextRanges.start(f), TextRanges.end(f));
        int end = Math.max(TextRanges.start(f), TextRanges.end(f));
        g = new AnnotatedString(g.text.substring(0, start) + text + g.text.substring(end));
        f = TextRanges.of(start + text.length(), start + text.length());
    }
}
