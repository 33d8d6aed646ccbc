/*
 * A single shared default instance; toByteString returns a new empty byte string on each call,
 * since nothing is encoded.
 */
package unnamed;

/** XChaCha20Poly1305KeyFormat: a message without fields. */
public final class XChaCha20Poly1305KeyFormatProto {
    private static final XChaCha20Poly1305KeyFormatProto DEFAULT_INSTANCE = new XChaCha20Poly1305KeyFormatProto();

    public static XChaCha20Poly1305KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LiteralProtoBytes toByteString() {
        return new LiteralProtoBytes(new byte[0]);
    }
}
