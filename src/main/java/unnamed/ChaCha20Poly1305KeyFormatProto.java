/*
 * Shares one default instance through getDefaultInstance. Because the message has no fields,
 * toByteString returns a new LiteralProtoBytes wrapping an empty array on each call.
 */
package unnamed;

/** ChaCha20Poly1305KeyFormat: a message without fields. */
public final class ChaCha20Poly1305KeyFormatProto {
    private static final ChaCha20Poly1305KeyFormatProto DEFAULT_INSTANCE = new ChaCha20Poly1305KeyFormatProto();

    public static ChaCha20Poly1305KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LiteralProtoBytes toByteString() {
        return new LiteralProtoBytes(new byte[0]);
    }
}
