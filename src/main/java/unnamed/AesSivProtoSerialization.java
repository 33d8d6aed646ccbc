/*
 * Maps each of the three key variants to its output prefix type, NO_PREFIX going to RAW; the map
 * is immutable.
 */
package unnamed;

import java.util.Map;

public final class AesSivProtoSerialization {
    public static final Map<KeyConstant, OutputPrefixType> VARIANT_TO_OUTPUT_PREFIX = Map.of(
            KeyConstant.TINK, OutputPrefixType.TINK,
            KeyConstant.CRUNCHY, OutputPrefixType.CRUNCHY,
            KeyConstant.NO_PREFIX, OutputPrefixType.RAW);
}
