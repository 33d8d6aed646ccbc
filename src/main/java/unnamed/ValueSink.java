/*
 * Continuation that also accepts emitted values, errors and handler subscriptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSink extends Continuation {
    Subscription subscribe(Object value, SuspendFunction2 handler);

    boolean handleError(Throwable error);

    void emit(Object value);
}
