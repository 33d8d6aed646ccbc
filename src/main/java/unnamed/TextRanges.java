package unnamed;

/** Text ranges packed into a long: start high, end low. */
public final class TextRanges {

    public static long of(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
