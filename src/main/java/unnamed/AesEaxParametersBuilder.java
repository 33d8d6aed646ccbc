/*
 * Collects AES-EAX sizes and variant before build copies them as they stand into AesEaxParameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesEaxParametersBuilder {
    public int keySizeBytes;
    public int ivSizeBytes;
    public int tagSizeBytes;
    public KeyConstant variant;

    public void setKeySizeBytes(int size) throws GeneralSecurityException {
        // Example: 20 is rejected, while 16, 24 and 32 pass.
        if (size != 16 && size != 24 && size != 32) {
            throw new GeneralSecurityException("Invalid key size " + size + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
        }
        keySizeBytes = size;
    }

    public void setIvSizeBytes(int size) throws GeneralSecurityException {
        // Only 12 and 16 pass.
        if (size != 12 && size != 16) {
            throw new GeneralSecurityException("Invalid IV size " + size + "; only 12-byte and 16-byte IVs are supported");
        }
        ivSizeBytes = size;
    }

    /**
     * The tag size can only be set to 16 bytes.
     */
    public void setDefaultTagSize() {
        tagSizeBytes = 16;
    }

    public AesEaxParameters build() {
        return new AesEaxParameters(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
