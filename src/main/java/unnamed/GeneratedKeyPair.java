/*
 * Keeps the two key byte arrays it is given as references and does not copy them.
 */
package unnamed;

/** Raw 32-byte X25519 keys. */
public final class GeneratedKeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public GeneratedKeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
