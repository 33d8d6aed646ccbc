package unnamed;

/** Commits text in place of the selection; the cursor goes after it. */
public final class zp {
    public final int newCursorPosition;
    public final String text;

    public zp(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    public ii2 applyTo(ii2 value) {
        th2 selection = new th2(value, null, null, null);
        selection.replace(text);
        return new ii2(selection.g, selection.f);
    }
}
