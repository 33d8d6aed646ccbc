/*
 * Declares encryption and decryption with associated data; of wraps a Tink Aead so each call and
 * its exceptions pass straight through.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data. */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /**
     * Decryption throws GeneralSecurityException when the ciphertext or the associated data fail
     * authentication.
     */
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

    /** The AEAD that tink computes. */
    static Aead of(com.google.crypto.tink.Aead tink) {
        return new Aead() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return tink.encrypt(plaintext, associatedData);
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return tink.decrypt(ciphertext, associatedData);
            }
        };
    }
}
