/*
 * Turns a crypto key into an entry, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructor {
    Object serializeToEntry(CryptoKey key) throws GeneralSecurityException;
}
