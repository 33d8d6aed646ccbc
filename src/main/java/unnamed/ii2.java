package unnamed;

/** A text field value: its text and selection (a packed range, fj2). */
public final class ii2 {
    public final ua a;
    public final long b;

    public ii2(ua a, long b) {
        this.a = a;
        this.b = b;
    }

    /** A copy with the given text and selection; the mask marks defaulted arguments. */
    public static ii2 a(ii2 value, ua text, long selection, int mask) {
        return new ii2(text, selection);
    }
}
