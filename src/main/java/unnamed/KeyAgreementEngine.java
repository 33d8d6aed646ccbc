/*
 * Derives an X25519 shared secret from a raw private key and a peer public key, signalling
 * failures as checked exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface KeyAgreementEngine {
    byte[] deriveX25519Secret(byte[] privateKey, byte[] publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
