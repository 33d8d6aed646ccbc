package unnamed;

/** Parameters of a key of one size (as AES-SIV's). */
public final class SizedKeyFormat extends KeyParameters {
    public final int keySize;
    public final KeyConstant variant;

    public SizedKeyFormat(int keySize, KeyConstant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
