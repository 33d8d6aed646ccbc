/*
 * Two static guards: a null check that returns its argument for inline use, and a mapping from
 * prefix type to variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ValidationUtils {

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * LEGACY and CRUNCHY both map to CRUNCHY; a null type throws NullPointerException at the
     * switch, and any unlisted type throws GeneralSecurityException.
     */
    public static KeyConstant toAesEaxVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return KeyConstant.TINK;
            case LEGACY:
            case CRUNCHY:
                return KeyConstant.CRUNCHY;
            case RAW:
                return KeyConstant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
