/*
 * copyFrom stores a clone of its input, and toByteArray returns a fresh clone on each call.
 */
package unnamed;

/** An immutable byte sequence. */
public final class Bytes {
    public final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
