/*
 * Maps an output prefix type and a key id to the prefix bytes, returned as a Bytes value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefixUtil {

    /** TINK: 0x01 and the id (big-endian); LEGACY and CRUNCHY: 0x00 and the id; RAW: nothing. */
    public static Bytes getOutputPrefix(OutputPrefixType type, Integer idRequirement) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                // Id 258 gives 01 00 00 01 02; a null id throws when it is unboxed.
                return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
            case LEGACY:
            case CRUNCHY:
                return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
            case RAW:
                // RAW ignores the id, so the id may be null here.
                return Bytes.copyFrom(new byte[0]);
            default:
                // Only UNKNOWN_PREFIX lands here; a null type throws at the switch instead.
                throw new GeneralSecurityException("Unknown output prefix type " + type);
        }
    }
}
