/*
 * Wraps one int mode value that does not change after construction.
 */
package unnamed;

/** 1 touch, 2 keyboard. */
public final class TouchModeState {
    public final int value;

    public TouchModeState(int value) {
        this.value = value;
    }
}
