/*
 * Listens for a Play services task to complete and passes a ResultBox to the target, cast as a
 * ResultCallback. The box holds the task's result on success; otherwise it holds a ResultFailure
 * wrapping ErrorMapper's form of the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Kind 20: hands a task's result, or its mapped failure, to a ResultCallback. */
public final class CompletionForwarder implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public CompletionForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Object result = task.isSuccessful() ? task.getResult() : new ResultFailure(ErrorMapper.wrap(task.getException()));
        ((ResultCallback) this.target).invoke(new ResultBox(result));
    }
}
