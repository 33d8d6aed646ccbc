package unnamed;

public final class KeyMappings {
    /** The platform's default key mapping. */
    public static final KeyMapping DEFAULT = new KeyMapping();
}
