package unnamed;

/** The back-input registry of a BackCallbackRegistry; back on any input runs the fallback. */
public final class oj1 {
    public final BackInputRegistry c;

    public oj1(Runnable fallback) {
        this.c = new BackInputRegistry(fallback);
    }
}
