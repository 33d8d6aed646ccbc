package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SuspendingCallTest {
    @Test
    public void resumeReentersCollectFlowWhereItStopped() {
        List<Object> seen = new ArrayList<>();
        Continuation[] waiting = new Continuation[1];
        SuspendFunction2 action = (receiver, value, continuation) -> {
            seen.add(receiver + ":" + value);
            waiting[0] = (Continuation) continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Outcome outcome = new Outcome();
        Object first = FlowKt.collectFlow(List.of(1, 2).iterator(), value -> (Integer) value * 10, "r", action, outcome);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        assertEquals(List.of("r:10"), seen);

        waiting[0].resumeWith(Unit.INSTANCE);
        assertEquals(List.of("r:10", "r:20"), seen);
        assertFalse(outcome.done);

        waiting[0].resumeWith(Unit.INSTANCE);
        assertSame(Unit.INSTANCE, outcome.value);
    }
}
