/*
 * Adapts a Play services Task to a one-argument callback, which receives a ResultBox of either the
 * task's result or a FailureHolder of its exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Reports a user's task to the callback: its result, or its failure. */
public final class UserTaskListener implements OnCompleteListener {
    public final SignedInUser user;
    public final UnaryFunction callback;

    public UserTaskListener(SignedInUser user, UnaryFunction callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // Failed and cancelled tasks both take the else branch, so getResult, which throws for
        // them, runs only after success.
        if (task.isSuccessful()) {
            callback.invoke(new ResultBox(task.getResult()));
        } else {
            callback.invoke(new ResultBox(new FailureHolder(task.getException())));
        }
    }
}
