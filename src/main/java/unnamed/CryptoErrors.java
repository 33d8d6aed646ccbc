/*
 * Helper whose fail method throws IllegalStateException carrying the given message.
 */
package unnamed;

public final class CryptoErrors {
    /** Always throws. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
