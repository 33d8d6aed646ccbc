package unnamed;

/**
 * Holds a shared DefaultFactory; loading the class also constructs a SubcompositionManager.
 */
public abstract class SharedDefaults {
    public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory(14);

    static {
        // Created only for the side effects of its construction.
        new SubcompositionManager();
    }
}
