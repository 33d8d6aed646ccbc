/*
 * Turns an AES-EAX key into an AEAD whose output carries the prefix that the key's variant
 * selects.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesEaxJce;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory {

    /** The key's AEAD (tink's AES-EAX), its ciphertexts prefixed as the key's variant asks. */
    public static Object create(SupportedKey key) throws GeneralSecurityException {
        AesEaxParameters parameters = key.parameters;
        Aead aead = Aead.of(new AesEaxJce(((Bytes) key.keyBytes.bytes).toByteArray(), parameters.ivSizeBytes));
        // TINK and CRUNCHY map to themselves. Any other variant maps to RAW, which adds no prefix
        // and ignores idRequirement, even when it is null.
        OutputPrefixType type = parameters.variant == KeyConstant.TINK ? OutputPrefixType.TINK
                : parameters.variant == KeyConstant.CRUNCHY ? OutputPrefixType.CRUNCHY : OutputPrefixType.RAW;
        return new LegacyFullAead(aead, OutputPrefixUtil.getOutputPrefix(type, key.idRequirement).toByteArray());
    }
}
