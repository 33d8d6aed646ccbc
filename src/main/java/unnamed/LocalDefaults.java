package unnamed;

public final class LocalDefaults {
    /** No value by default. */
    public static final Function0 FACTORY = () -> null;
}
