/*
 * Decodes a key-format message into its key URI, taken from field 1 as UTF-8 text. The object is
 * immutable once built.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** KmsAeadKeyFormat { 1 key_uri }. */
public final class KmsAeadKeyFormatProto {
    private final String keyUri;

    /**
     * Private, so instances come only from parseFrom.
     */
    private KmsAeadKeyFormatProto(String keyUri) {
        this.keyUri = keyUri;
    }

    public static KmsAeadKeyFormatProto parseFrom(ProtoBytes data, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        return new KmsAeadKeyFormatProto(new String(ProtoMessage.bytesField(ProtoMessage.readFields(data), 1).bytes, StandardCharsets.UTF_8));
    }

    public String getKeyUri() {
        return keyUri;
    }
}
