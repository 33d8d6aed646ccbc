/*
 * Holds one AES-EAX key format: key, IV and tag sizes in bytes plus the output variant, normally
 * assembled by AesEaxParametersBuilder.
 */
package unnamed;

public final class AesEaxParameters extends KeyParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final KeyConstant variant;

    AesEaxParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, KeyConstant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    public static AesEaxParametersBuilder builder() {
        return new AesEaxParametersBuilder();
    }
}
