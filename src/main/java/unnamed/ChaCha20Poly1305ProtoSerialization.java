/*
 * Maps a key variant to its output prefix type through the shared AES-SIV table, and throws
 * GeneralSecurityException naming the variant when the table has no entry for it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class ChaCha20Poly1305ProtoSerialization {

    public static OutputPrefixType toOutputPrefixType(KeyConstant variant) throws GeneralSecurityException {
        OutputPrefixType type = AesSivProtoSerialization.VARIANT_TO_OUTPUT_PREFIX.get(variant);
        if (type == null) {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
        return type;
    }
}
