/*
 * Forwards the completion to ContinuationBase and keeps the argument count, arity, fixed for the
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Base of the suspend lambdas. */
public abstract class SuspendLambda extends ContinuationBase {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
