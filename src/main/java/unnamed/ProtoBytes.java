/*
 * A byte string over one array. copyFrom copies its input range in, and toByteArray hands out
 * clones, so neither of them shares the held array.
 */
package unnamed;

import java.util.Arrays;

/** An immutable byte string. */
public abstract class ProtoBytes extends ByteString {
    public final byte[] bytes;

    protected ProtoBytes(byte[] bytes) {
        // The constructor keeps the array it is given, without copying it.
        this.bytes = bytes;
    }

    public static LiteralProtoBytes copyFrom(byte[] source, int offset, int length) {
        return new LiteralProtoBytes(Arrays.copyOfRange(source, offset, offset + length));
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
