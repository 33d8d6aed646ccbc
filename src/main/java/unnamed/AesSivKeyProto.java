/*
 * Builds the AES-SIV key message. newBuilder wraps the shared empty default instance, setKeyValue
 * stores the key bytes on a message, and writeFields serializes only the key value, as field 2.
 * dynamicMethod answers the generic message code's requests for a new instance, a builder or the
 * default instance.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** AesSivKey { 1 version; 2 key_value }. */
public final class AesSivKeyProto extends ProtoMessage {
    private static final AesSivKeyProto DEFAULT_INSTANCE = new AesSivKeyProto();
    private ProtoBytes keyValue = new LiteralProtoBytes(new byte[0]);

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
    }

    public static void setKeyValue(AesSivKeyProto message, ProtoBytes keyValue) {
        message.keyValue = keyValue;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeBytes(out, 2, keyValue);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesSivKeyProto();
            case NEW_BUILDER:
                return newBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
