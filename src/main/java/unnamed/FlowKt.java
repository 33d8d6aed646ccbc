package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class FlowKt {
    /**
     * Sends each value, mapped by map, to action.invoke(receiver, value, continuation), one at a time, and
     * returns Unit.INSTANCE at the end. Across a suspension the SuspendingCall keeps the flow and the state; its
     * resume re-enters here with the sign bit of its label set.
     */
    public static Object collectFlow(Iterator<?> values, Function1 map, Object receiver, SuspendFunction2 action, Continuation continuation) {
        SuspendingCall call;
        if (continuation instanceof SuspendingCall && (((SuspendingCall) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (SuspendingCall) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new SuspendingCall(continuation);
        }
        MapHolder flow;
        SuspendState state;
        if (call.label == 0) {
            flow = new MapHolder(values, map);
            state = new SuspendState(receiver, action);
        } else {
            flow = call.flow;
            state = call.state;
            Results.throwOnFailure(call.result);
        }
        while (flow.values.hasNext()) {
            Object value = flow.map.invoke(flow.values.next());
            call.flow = flow;
            call.state = state;
            call.label = 1;
            if (state.action.invoke(state.receiver, value, call) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
