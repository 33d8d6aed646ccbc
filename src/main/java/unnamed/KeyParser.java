/*
 * Turns a key serialization into a key object, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {
    CryptoKey parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
