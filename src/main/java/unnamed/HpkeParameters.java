package unnamed;

/** HPKE parameters by the proto enum values: KEM 1 X25519, 2 P-256, 3 P-384, 4 P-521. */
public final class HpkeParameters extends KeyParameters {
    public final int kemId;
    public final int kdfId;
    public final int aeadId;
    public final KeyConstant variant;

    public HpkeParameters(int kemId, int kdfId, int aeadId, KeyConstant variant) {
        this.kemId = kemId;
        this.kdfId = kdfId;
        this.aeadId = aeadId;
        this.variant = variant;
    }
}
