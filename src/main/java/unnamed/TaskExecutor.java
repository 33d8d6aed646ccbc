/*
 * Takes a QueuedTask to run; how and on which thread is left to implementers.
 */
package unnamed;

public interface TaskExecutor {
    void execute(QueuedTask task);
}
