/*
 * Holds an untyped TaskCompletionSource, the side through which its Task gets completed.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingCompletion {
    public final TaskCompletionSource source;

    public PendingCompletion(TaskCompletionSource source) {
        this.source = source;
    }
}
