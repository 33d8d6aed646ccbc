/*
 * Creates an engine object for an algorithm name and security Provider, possibly throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineFactory {
    Object getMessageDigest(String algorithm, Provider provider) throws GeneralSecurityException;
}
