/*
 * Holds HPKE parameters, an encoded public key and an optional id requirement. create is the only
 * way to build one, and it checks the key length against the KEM first.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class HpkePublicKey extends CryptoKey {
    /**
     * Indexed by kemId - 1: 32 bytes for KEM 1, then 65, 97 and 133 for KEMs 2 to 4.
     */
    private static final int[] KEY_LENGTHS = {32, 65, 97, 133};
    public final HpkeParameters parameters;
    public final Bytes publicKey;
    /**
     * May be null; getIdRequirement returns it as stored.
     */
    public final Integer idRequirement;

    private HpkePublicKey(HpkeParameters parameters, Bytes publicKey, Integer idRequirement) {
        this.parameters = parameters;
        this.publicKey = publicKey;
        this.idRequirement = idRequirement;
    }

    /** Refuses a public key whose length does not fit the KEM. */
    public static HpkePublicKey create(HpkeParameters parameters, Bytes publicKey, Integer idRequirement) throws GeneralSecurityException {
        // Example: kemId 2 with 33 bytes throws GeneralSecurityException, while a kemId outside
        // 1-4 throws ArrayIndexOutOfBoundsException here.
        if (publicKey.data.length != KEY_LENGTHS[parameters.kemId - 1]) {
            throw new GeneralSecurityException("Encoded public key byte length for this KEM is invalid");
        }
        return new HpkePublicKey(parameters, publicKey, idRequirement);
    }

    @Override
    public Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public KeyParameters getParameters() {
        return parameters;
    }
}
