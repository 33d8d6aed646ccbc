package unnamed;

import kotlin.coroutines.Continuation;

/** Base of the restricted suspend lambdas (sequence builders). */
public abstract class RestrictedSuspendLambda extends ContinuationBase {
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
    }
}
