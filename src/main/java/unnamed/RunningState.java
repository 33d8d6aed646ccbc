/*
 * A ProgressState built from a level, adding nothing to its parent.
 */
package unnamed;

public final class RunningState extends ProgressState {
    public RunningState(int level) {
        super(level);
    }
}
