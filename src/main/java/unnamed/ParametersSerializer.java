/*
 * Turns key parameters into a serialized template, the opposite direction to ParametersParser.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializer {
    SerializedRecord toKeyTemplate(KeyParameters parameters) throws GeneralSecurityException;
}
