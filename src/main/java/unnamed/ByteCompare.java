/*
 * Reports whether bytes begins with prefix by comparing elements one by one; an empty prefix
 * always matches, and a prefix longer than bytes never does.
 */
package unnamed;

public final class ByteCompare {
    public static boolean hasPrefix(byte[] prefix, byte[] bytes) {
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (prefix[i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }
}
