package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final Runnable callback;
    public final hg2 lazyHelper;

    public BackCallbackRegistry(Runnable runnable) {
        this.callback = runnable;
        this.lazyHelper = new hg2(new ShaderFactory(this, 1));
    }

    public final oj1 getRegistry() {
        return (oj1) this.lazyHelper.getValue();
    }

    public final void register(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getRegistry().c.h(new jj1(onBackInvokedDispatcher, 0), 1);
        getRegistry().c.h(new jj1(onBackInvokedDispatcher, 1000000), 0);
    }
}
