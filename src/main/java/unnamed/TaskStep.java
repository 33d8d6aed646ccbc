package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskStep implements Continuation {
    public final Object target;
    public final int kind;

    public TaskStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 27 (a resolver's sign-in): the resolver adds nothing to the answer, which passes on. */
    @Override
    public Object then(Task task) {
        return task;
    }
}
