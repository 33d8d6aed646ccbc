/*
 * Runs queued tasks by posting them to a Handler bound to the main thread's Looper, so each task
 * runs later on the main thread and never on the caller's thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements TaskExecutor {
    public final Handler handler;

    public MainThreadExecutor() {
        Looper mainLooper = Looper.getMainLooper();
        // From Android P onward the handler is asynchronous, so its messages are not held back by
        // synchronization barriers in the queue.
        this.handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(mainLooper) : new Handler(mainLooper);
    }

    @Override // unnamed.TaskExecutor
    public final void execute(QueuedTask task) {
        this.handler.post(task);
    }
}
