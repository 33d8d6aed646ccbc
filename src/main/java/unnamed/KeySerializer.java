/*
 * Turns a key object into its serialization, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    ProtoKeySerialization serializeKey(CryptoKey key) throws GeneralSecurityException;
}
