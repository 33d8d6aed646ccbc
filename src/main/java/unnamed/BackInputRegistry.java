package unnamed;

public final class BackInputRegistry {
    public final Runnable fallback;

    public BackInputRegistry(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Registers the input's callback on its platform dispatcher; back there runs the fallback. */
    public void register(PlatformBackCallback input, int order) {
        input.onBack = fallback;
        input.dispatcher.registerOnBackInvokedCallback(input.priority, input);
    }
}
