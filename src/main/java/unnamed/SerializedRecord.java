package unnamed;

/**
 * Three values under a kind: a key template (type URL, serialized format, output prefix type), or
 * with kind 8 the builder of an AES-EAX key (secret bytes, parameters, id requirement).
 */
public final class SerializedRecord {
    public final int kind;
    public Object primary;
    public Object content;
    public Object extra;

    public SerializedRecord(int kind) {
        this.kind = kind;
    }

    public static SerializedRecord create(String typeUrl, ProtoBytes value, OutputPrefixType outputPrefixType) {
        SerializedRecord template = new SerializedRecord(0);
        template.primary = typeUrl;
        template.content = value;
        template.extra = outputPrefixType;
        return template;
    }

    public CryptoKey build() {
        return new SupportedKey((AesEaxParameters) content, (SecretBytes) primary, (Integer) extra);
    }
}
