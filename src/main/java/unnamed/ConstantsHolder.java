/*
 * Holds one shared Scheduler, built once when the class is loaded and reused by every reader of
 * EMPTY.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Scheduler EMPTY = new Scheduler(4);
}
