/*
 * Pairs key material, stored as a plain Object, with an int kind.
 */
package unnamed;

/** Secret key material. */
public final class SecretBytes {
    public final Object bytes;
    public final int kind;

    public SecretBytes(Bytes bytes, int kind) {
        this.bytes = bytes;
        this.kind = kind;
    }
}
