package unnamed;

/** A value's text (g) and selection (f) while a key command edits them. */
public final class th2 {
    public final ii2 value;
    public final Object offsetMapping;
    public final Object layout;
    public final ej2 state;
    public long f;
    public ua g;

    public th2(ii2 value, Object offsetMapping, Object layout, ej2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.f = value.b;
        this.g = value.a;
    }

    /** Replaces the selected text; the cursor goes after the replacement. */
    public void replace(String text) {
        int start = Math.min(fj2.start(f), fj2.end(f));
        int end = Math.max(fj2.start(f), fj2.end(f));
        g = new ua(g.text.substring(0, start) + text + g.text.substring(end));
        f = fj2.of(start + text.length(), start + text.length());
    }
}
