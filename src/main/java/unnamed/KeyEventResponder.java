/*
 * Receives a boolean that tells whether a key event was handled.
 */
package unnamed;

public interface KeyEventResponder {
    void onKeyEventHandled(boolean handled);
}
