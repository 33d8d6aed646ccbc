/*
 * Pairs an AES-SIV key format with its secret bytes and an optional id requirement, which may be
 * null; the getters return them.
 */
package unnamed;

public final class AesSivKey extends CryptoKey {
    public final SizedKeyFormat parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public AesSivKey(SizedKeyFormat parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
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
