/*
 * Abstract observer with callbacks for entering and for exiting a Transition.
 */
package unnamed;

public abstract class ObserverBase {
    public abstract void onEnter(final Transition t);

    public abstract void onExit(final Transition t);
}
