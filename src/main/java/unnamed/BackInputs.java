package unnamed;

/** The back-input registry of a BackCallbackRegistry; back on any input runs the fallback. */
public final class BackInputs {
    public final BackInputRegistry c;

    public BackInputs(Runnable fallback) {
        this.c = new BackInputRegistry(fallback);
    }
}
