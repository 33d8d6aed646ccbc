/*
 * Continuation frame for FlowKt.collectFlow. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters collectFlow with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationBase {

    public MapHolder flow;

    public Object result;

    public int label;

    public SuspendState state;

    public SuspendingCall(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.collectFlow(null, null, null, null, this);
    }
}
