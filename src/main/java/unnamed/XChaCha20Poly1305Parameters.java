/*
 * Key parameters holding only the output variant, set at construction.
 */
package unnamed;

public final class XChaCha20Poly1305Parameters extends KeyParameters {
    public final KeyConstant variant;

    public XChaCha20Poly1305Parameters(KeyConstant variant) {
        this.variant = variant;
    }
}
