/*
 * ResumeHandler acts according to its int kind. Kind 0 disposes a Disposable, kind 1 passes the
 * cause to a Function1, and kind 3 resumes a waiting Outcome with the job's state. When that state
 * is a CompletedWithError, kind 3 resumes with the wrapped error as a failure instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResumeHandlerTest {
    @Test
    public void disposesTheHandle() {
        boolean[] disposed = {false};
        // Kind 0 does not use the cause argument, so null is passed.
        new ResumeHandler((Disposable) () -> disposed[0] = true, 0).handle(null);
        assertTrue(disposed[0]);
    }

    @Test
    public void invokesTheHandlerWithTheCause() {
        Object[] seen = new Object[1];
        Throwable cause = new RuntimeException("cause");
        new ResumeHandler((Function1) value -> seen[0] = value, 1).handle(cause);
        assertSame(cause, seen[0]);
    }

    @Test
    public void resumesWithTheJobsOutcomeOrItsFailure() {
        ContinuationOwner job = new ContinuationOwner();
        job.state = "done";
        Outcome waiting = new Outcome();
        ResumeHandler handler = new ResumeHandler(waiting, 3);
        // Kind 3 reads the job field, so it has to be assigned before handle is called.
        handler.job = job;
        handler.handle(null);
        assertEquals("done", waiting.value);

        Throwable boom = new IllegalStateException("boom");
        // A CompletedWithError state makes the handler resume with its error rather than a value.
        // A new Outcome is used because the first one already holds "done".
        job.state = new CompletedWithError(boom);
        Outcome failed = new Outcome();
        handler = new ResumeHandler(failed, 3);
        handler.job = job;
        handler.handle(null);
        assertSame(boom, failed.failure);
    }
}
