/*
 * A CryptoKey whose parameters are AesEaxParameters; the parameters, key bytes and id requirement
 * are fixed at construction and the getters hand them back unchanged.
 */
package unnamed;

/** An AES-EAX key: the key type whose primitive PrimitiveFactory makes. */
public final class SupportedKey extends CryptoKey {
    public final AesEaxParameters parameters;
    public final SecretBytes keyBytes;
    /**
     * May be null; getIdRequirement returns it as given.
     */
    public final Integer idRequirement;

    public SupportedKey(AesEaxParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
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
