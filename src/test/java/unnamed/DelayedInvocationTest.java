/*
 * Tests DelayedInvocation with an action that records its receiver, value and continuation and
 * then suspends. The test resumes the recorded continuation itself, once with Unit and once with a
 * failure. It checks that the value or the exception reaches the Outcome passed as the caller's
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DelayedInvocationTest {
    private final Object[] seen = new Object[3];
    private final InvocationScope scope = new InvocationScope() {};
    private final Outcome outcome = new Outcome();

    private Object start() {
        InvocationConfig config = new InvocationConfig();
        config.c = 7L;
        // Returning COROUTINE_SUSPENDED makes invoke suspend as well, so the call completes only
        // when seen[2] is resumed.
        SuspendFunction2 action = (receiver, value, continuation) -> {
            seen[0] = receiver;
            seen[1] = value;
            seen[2] = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        CoroutineScope caller = () -> EmptyCoroutineContext.INSTANCE;
        // The config's 7L is expected to reach the action as a LongArgument, and the scope is
        // expected to reach it as the receiver.
        return new DelayedInvocation(action, scope, config, null, 0).invoke(caller, outcome);
    }

    @Test
    public void passesScopeAndValueAndResumesToUnit() {
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), start());
        assertSame(scope, seen[0]);
        assertEquals(7L, ((LongArgument) seen[1]).value);
        ((Continuation) seen[2]).resumeWith(Unit.INSTANCE);
        assertSame(Unit.INSTANCE, outcome.value);
    }

    @Test
    public void failureReachesTheCaller() {
        start();
        IllegalStateException boom = new IllegalStateException("boom");
        ((Continuation) seen[2]).resumeWith(BasicTextFieldKt.createFailure(boom));
        assertSame(boom, outcome.failure);
    }
}
