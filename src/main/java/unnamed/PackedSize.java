package unnamed;

public final class PackedSize {

    /** Width in the high 32 bits, height in the low. */
    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
