/*
 * Concatenates two arrays into a new array whose length is their combined length, with the first
 * array's bytes first.
 */
package unnamed;

public final class ByteArrays {
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
