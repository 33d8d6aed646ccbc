/*
 * Reads an AES-EAX key from protobuf bytes: parseFrom decodes the top-level fields into a map
 * keyed by field number, and each getter reads from that map, version from 1 and key bytes from 3.
 */
package unnamed;

import java.util.Map;

/** AesEaxKey { 1 version; 2 params { 1 iv_size }; 3 key_value }. */
public final class AesEaxKeyProto {
    private final Map<Integer, Object> fields;

    private AesEaxKeyProto(Map<Integer, Object> fields) {
        this.fields = fields;
    }

    public static AesEaxKeyProto parseFrom(ProtoBytes data, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        return new AesEaxKeyProto(ProtoMessage.readFields(data));
    }

    public int getVersion() {
        return ProtoMessage.intField(fields, 1);
    }

    public Params getParams() throws InvalidProtoException {
        // Field 2 is parsed again on each call to get the nested IV size, so malformed params
        // throw here, not in parseFrom.
        return new Params(ProtoMessage.intField(ProtoMessage.readFields(ProtoMessage.bytesField(fields, 2)), 1));
    }

    public ProtoBytes getKeyValue() {
        return ProtoMessage.bytesField(fields, 3);
    }

    public static final class Params {
        private final int ivSize;

        Params(int ivSize) {
            this.ivSize = ivSize;
        }

        public int getIvSize() {
            return ivSize;
        }
    }
}
