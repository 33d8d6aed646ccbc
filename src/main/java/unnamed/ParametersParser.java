/*
 * Turns a serialized template into key parameters, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    KeyParameters parseParameters(SerializedRecord template) throws GeneralSecurityException;
}
