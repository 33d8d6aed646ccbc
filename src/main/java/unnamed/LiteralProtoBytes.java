/*
 * A ProtoBytes built directly from a given byte array.
 */
package unnamed;

public final class LiteralProtoBytes extends ProtoBytes {

    public LiteralProtoBytes(byte[] bytes) {
        super(bytes);
    }
}
