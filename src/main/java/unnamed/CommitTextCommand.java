package unnamed;

/** Commits text in place of the selection; the cursor goes after it. */
public final class CommitTextCommand {
    public final int newCursorPosition;
    public final String text;

    public CommitTextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    public TextFieldValue applyTo(TextFieldValue value) {
        TextCommandState selection = new TextCommandState(value, null, null, null);
        selection.replace(text);
        return new TextFieldValue(selection.text, selection.selection);
    }
}
