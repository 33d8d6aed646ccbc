/*
 * As a Runnable, hands the one stored state to each listed callback in list order, casting each
 * element to LoadCallback.
 */
package unnamed;

import java.util.List;

/** Tells each callback the loader's state. */
public final class CallbackDispatch implements Runnable {
    public final List callbacks;
    public final int state;
    public final Throwable error;

    public CallbackDispatch(List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        // An element that is not a LoadCallback throws ClassCastException, and the callbacks after
        // it are not told.
        for (Object callback : callbacks) {
            ((LoadCallback) callback).onState(state);
        }
    }
}
