/*
 * Registers a back-action Runnable through a lazily built BackInputs registry. The registry is
 * created on the first getRegistry call, and register adds two PlatformBackCallback wrappers of
 * one dispatcher, built with 0 and with 1000000.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final Runnable callback;
    public final LazyValue lazyHelper;

    public BackCallbackRegistry(Runnable runnable) {
        this.callback = runnable;
        this.lazyHelper = new LazyValue(new ShaderFactory(this, 1));
    }

    public final BackInputs getRegistry() {
        return (BackInputs) this.lazyHelper.getValue();
    }

    public final void register(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getRegistry().registry.register(new PlatformBackCallback(onBackInvokedDispatcher, 0), 1);
        getRegistry().registry.register(new PlatformBackCallback(onBackInvokedDispatcher, 1000000), 0);
    }
}
