/*
 * Checked exception carrying only a message and no cause.
 */
package unnamed;

public final class IntegerValueException extends Exception {
    public IntegerValueException(String message) {
        super(message);
    }
}
