/*
 * Reads an HPKE public key message into a map from field number to value. parseFrom reads the
 * top-level fields once, and each getter picks its field by number. getParams decodes field 2's
 * nested bytes again on every call.
 */
package unnamed;

import java.util.Map;

/** HpkePublicKey { 1 version; 2 params { 1 kem; 2 kdf; 3 aead }; 3 public_key }. */
public final class HpkePublicKeyProto {
    private final Map<Integer, Object> fields;

    private HpkePublicKeyProto(Map<Integer, Object> fields) {
        this.fields = fields;
    }

    public static HpkePublicKeyProto parseFrom(ProtoBytes data, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        return new HpkePublicKeyProto(ProtoMessage.readFields(data));
    }

    public int getVersion() {
        return ProtoMessage.intField(fields, 1);
    }

    public Params getParams() throws InvalidProtoException {
        // The params come as a nested message in field 2, so they are parsed here and can throw
        // InvalidProtoException.
        Map<Integer, Object> params = ProtoMessage.readFields(ProtoMessage.bytesField(fields, 2));
        return new Params(ProtoMessage.intField(params, 1), ProtoMessage.intField(params, 2), ProtoMessage.intField(params, 3));
    }

    public ProtoBytes getPublicKey() {
        return ProtoMessage.bytesField(fields, 3);
    }

    /**
     * Holds the ids exactly as read, unchecked; HpkeProtoConversions.toParameters checks their
     * ranges.
     */
    public static final class Params {
        public final int kem;
        public final int kdf;
        public final int aead;

        Params(int kem, int kdf, int aead) {
            this.kem = kem;
            this.kdf = kdf;
            this.aead = aead;
        }
    }
}
