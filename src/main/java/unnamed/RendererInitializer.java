/*
 * A Consumer with two ways to initialize a Renderer, chosen by kind. Kind 0 takes the mode from
 * the first list element and rejects a second initialization. It stores the result callback in a
 * static field and hands off to native initialization. Any other kind runs the renderer's own
 * initialize synchronously. It delivers one list to the result holder either way: the list
 * unwrapped from null on success, or three error strings on failure.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;

public final class RendererInitializer implements Consumer {

    public final int kind;

    public final Renderer renderer;

    public RendererInitializer(Renderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void accept(final Object o, final ResultHolder deferrableResult) {
        switch (this.kind) {
            case 0:
                final RendererMode selectedMode = (RendererMode) ((List) o).get(0);
                final ResultCallback callback = new ResultCallback(deferrableResult, 23);
                // The static pendingCallback is also checked, so a call fails while any earlier
                // request is still pending, even one for another renderer.
                if (this.renderer.initialized || Renderer.pendingCallback != null) {
                    Preconditions.fail(callback, new RendererError("Renderer already initialized", "Renderer initialization called multiple times", null));
                    return;
                }
                // Set before the native call, so a repeated call during initialization fails the
                // check above.
                Renderer.pendingCallback = callback;
                int newMode;
                // A null mode maps to 0 and ordinals 0 and 1 map to 1 and 2. Any other ordinal
                // throws IncompatibleClassChangeError.
                if (selectedMode == null) {
                    newMode = 0;
                }
                else {
                    switch (selectedMode.ordinal()) {
                        case 0:
                            newMode = 1;
                            break;
                        case 1:
                            newMode = 2;
                            break;
                        default:
                            throw new IncompatibleClassChangeError();
                    }
                }
                RendererNative.initialize(this.renderer.context, newMode, this.renderer);
                return;
            default:
                List list;
                try {
                    this.renderer.initialize();
                    list = Preconditions.unwrap(null);
                }
                catch (final Throwable t) {
                    // A RendererError keeps its own title, message and details. Any other
                    // throwable reports its simple class name, its toString, and its cause plus
                    // stack trace.
                    if (t instanceof RendererError) {
                        list = Preconditions.listOf(new Object[] { ((RendererError)t).title, ((RendererError)t).message, ((RendererError)t).details });
                    }
                    else {
                        list = Preconditions.listOf(new String[] {
                            t.getClass().getSimpleName(),
                            t.toString(),
                            "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)
                        });
                    }
                }
                // Reached on both the success and the failure path, so the holder gets exactly one
                // list.
                deferrableResult.deliver(list);
        }
    }
}
