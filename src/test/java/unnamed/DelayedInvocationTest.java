package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DelayedInvocationTest {
    private final Object[] seen = new Object[3];
    private final yu1 scope = new yu1() {};
    private final Outcome outcome = new Outcome();

    private Object start() {
        ht1 config = new ht1();
        config.c = 7L;
        zm0 action = (receiver, value, continuation) -> {
            seen[0] = receiver;
            seen[1] = value;
            seen[2] = continuation;
            return ox.COROUTINE_SUSPENDED;
        };
        nx caller = () -> EmptyCoroutineContext.INSTANCE;
        return new DelayedInvocation(action, scope, config, null, 0).invoke(caller, outcome);
    }

    @Test
    public void passesScopeAndValueAndResumesToUnit() {
        assertSame(ox.COROUTINE_SUSPENDED, start());
        assertSame(scope, seen[0]);
        assertEquals(7L, ((xi1) seen[1]).a);
        ((mv) seen[2]).resumeWith(go2.a);
        assertSame(go2.a, outcome.value);
    }

    @Test
    public void failureReachesTheCaller() {
        start();
        IllegalStateException boom = new IllegalStateException("boom");
        ((mv) seen[2]).resumeWith(BasicTextFieldKt.createFailure(boom));
        assertSame(boom, outcome.failure);
    }
}
