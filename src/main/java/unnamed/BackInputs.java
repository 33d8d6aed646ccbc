package unnamed;

/** The back-input registry of a BackCallbackRegistry; back on any input runs the fallback. */
public final class BackInputs {
    public final BackInputRegistry registry;

    public BackInputs(Runnable fallback) {
        this.registry = new BackInputRegistry(fallback);
    }
}
