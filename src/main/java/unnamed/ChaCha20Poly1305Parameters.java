/*
 * Key parameters whose only setting is the variant, fixed at construction.
 */
package unnamed;

public final class ChaCha20Poly1305Parameters extends KeyParameters {
    public final KeyConstant variant;

    public ChaCha20Poly1305Parameters(KeyConstant variant) {
        this.variant = variant;
    }
}
