/*
 * A key made of a format and secret key material. createChecked builds one only when the byte
 * length of the material equals the format's key size, and the key never reports an id
 * requirement.
 */
package unnamed;

public final class SizedKeyPair extends CryptoKey {
    public final SizedKeyFormat keyFormat;
    public final SecretBytes keyMaterial;

    /**
     * Creates the key after checking that the key material has the size the format asks for.
     */
    public static SizedKeyPair createChecked(
            SizedKeyFormat keyFormat, SecretBytes keyMaterial) {
        // The constructor skips this check. A format asking for 32 bytes with 16 bytes of material
        // fails here.
        if (keyFormat.keySize == ((Bytes) keyMaterial.bytes).data.length) {
            return new SizedKeyPair(keyFormat, keyMaterial);
        }
        ThrowHelpers.throwGeneralSecurity("Key size mismatch");
        return null;
    }

    public SizedKeyPair(
            SizedKeyFormat keyFormat, SecretBytes keyMaterial) {
        this.keyFormat = keyFormat;
        this.keyMaterial = keyMaterial;
    }

     @Override public final Integer getIdRequirement() {
          return null;
     }

     @Override
     public final KeyParameters getParameters() {
          return keyFormat;
     }
}
