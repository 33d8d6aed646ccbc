package unnamed;

public final class n21 {
    /** The platform's default key mapping. */
    public static final mp0 a = new mp0();
}
