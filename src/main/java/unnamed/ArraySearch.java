package unnamed;

public final class ArraySearch {
    /** Index of value in the first size keys, or ~insertion point when absent. */
    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long key = keys[mid];
            if (key < value) {
                lo = mid + 1;
            } else if (key > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
