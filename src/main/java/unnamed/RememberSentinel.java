package unnamed;

public final class RememberSentinel {
    /** What the composer answers where nothing is remembered yet. */
    public static final Object EMPTY = new Object();
}
