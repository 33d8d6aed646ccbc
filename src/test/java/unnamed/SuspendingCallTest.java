package unnamed;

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
        mv[] waiting = new mv[1];
        zm0 action = (receiver, value, continuation) -> {
            seen.add(receiver + ":" + value);
            waiting[0] = (mv) continuation;
            return ox.COROUTINE_SUSPENDED;
        };
        Outcome outcome = new Outcome();
        Object first = FlowKt.collectFlow(List.of(1, 2).iterator(), value -> (Integer) value * 10, "r", action, outcome);
        assertSame(ox.COROUTINE_SUSPENDED, first);
        assertEquals(List.of("r:10"), seen);

        waiting[0].resumeWith(go2.a);
        assertEquals(List.of("r:10", "r:20"), seen);
        assertFalse(outcome.done);

        waiting[0].resumeWith(go2.a);
        assertSame(go2.a, outcome.value);
    }
}
