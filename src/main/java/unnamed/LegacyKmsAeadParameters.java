/*
 * Immutable KeyParameters of a KMS AEAD key: its key URI and its output variant.
 */
package unnamed;

public final class LegacyKmsAeadParameters extends KeyParameters {
    public final String keyUri;
    public final KmsAeadVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
