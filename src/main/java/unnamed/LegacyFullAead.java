/*
 * Wraps another Aead so each ciphertext carries a fixed byte prefix: encrypt prepends it, and
 * decrypt checks and strips it before delegating.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/** An AEAD whose ciphertexts start with the key's output prefix. */
public final class LegacyFullAead implements Aead {
    public final Aead aead;
    public final byte[] prefix;

    public LegacyFullAead(Aead aead, byte[] prefix) {
        this.aead = aead;
        this.prefix = prefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] inner = aead.encrypt(plaintext, associatedData);
        // Sizes the output for both parts and puts the inner ciphertext after the prefix. A 5-byte
        // prefix and a 28-byte inner result give 33 bytes.
        byte[] out = Arrays.copyOf(prefix, prefix.length + inner.length);
        System.arraycopy(inner, 0, out, prefix.length, inner.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Length is checked first because Arrays.copyOf pads a short ciphertext with zeros, which
        // could otherwise equal the prefix. An empty prefix always matches.
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // Only the bytes after the prefix reach the inner AEAD, with the same associated data.
        return aead.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
