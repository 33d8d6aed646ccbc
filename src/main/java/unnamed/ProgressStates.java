/*
 * One shared ProgressState at level 0, built by the no-argument constructor.
 */
package unnamed;

public final class ProgressStates {
    public static final ProgressState initial = new ProgressState();
}
