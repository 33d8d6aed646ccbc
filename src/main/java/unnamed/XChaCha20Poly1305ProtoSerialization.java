package unnamed;

/** Maps the variants as ChaCha20Poly1305ProtoSerialization does. */
public final class XChaCha20Poly1305ProtoSerialization extends ChaCha20Poly1305ProtoSerialization {
}
