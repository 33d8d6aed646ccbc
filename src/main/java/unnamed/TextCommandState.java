/*
 * Copies the value's selection and text into mutable fields so commands can change them while
 * value keeps the original; replace rewrites both together.
 */
package unnamed;

/** A value's text and selection while a key command edits them. */
public final class TextCommandState {
    public final TextFieldValue value;
    public final Object offsetMapping;
    public final Object layout;
    public final CaretPositionCache state;
    public long selection;
    public AnnotatedString text;

    public TextCommandState(TextFieldValue value, Object offsetMapping, Object layout, CaretPositionCache state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.selection = value.selection;
        this.text = value.text;
    }

    /** Replaces the selected text; the cursor goes after the replacement. */
    public void replace(String replacement) {
        // The selection may run backwards, so min and max order its ends: selection 7 to 3
        // replaced by "ab" keeps text before 3, adds "ab", resumes at 7, and puts the cursor at 5.
        int start = Math.min(TextRanges.start(selection), TextRanges.end(selection));
        int end = Math.max(TextRanges.start(selection), TextRanges.end(selection));
        text = new AnnotatedString(text.text.substring(0, start) + replacement + text.text.substring(end));
        selection = TextRanges.of(start + replacement.length(), start + replacement.length());
    }
}
