/*
 * A completion handler whose action depends on type. Type 0 disposes a Disposable, and type 1
 * passes the throwable to a Function1. Type 2 reads a ContinuationOwner's state. Other types
 * resume a continuation with the current job's outcome. shouldHandle returns false for every type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumeHandler extends BaseHandler {

    public final int type;

    public final Object target;

    /**
     * The single-argument form always uses type 2, with the owner as its target.
     */
    public ResumeHandler(final ContinuationOwner owner) {
        this.type = 2;
        this.target = owner;
    }

    public ResumeHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean shouldHandle() {
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void handle(final Throwable th) {
        switch (this.type) {
            case 0:
                ((Disposable)this.target).dispose();
                return;
            case 1:
                ((Function1)this.target).invoke(th);
                return;
            case 2:
                final ContinuationOwner owner = (ContinuationOwner)this.target;
                ContinuationOwner.stateUpdater.get(owner);
                throw null;
            default:
                // The state is read from the job this handler belongs to, not from the target.
                final ContinuationOwner currentJob = this.currentJob();
                final Object value2 = ContinuationOwner.stateUpdater.get(currentJob);
                // A CompletedWithError state resumes the continuation with a failure wrapping its
                // exception. Any other state value resumes it as a success.
                if (value2 instanceof CompletedWithError) {
                    ((ContinuationImpl)this.target).resumeWith(BasicTextFieldKt.createFailure(((CompletedWithError)value2).exception));
                    return;
                }
                ((ContinuationImpl)this.target).resumeWith(ResultKt.success(value2));
        }
    }
}
