package unnamed;

/** An offset packed into a long: x's float bits high, y's low. */
public final class PackedOffset {

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
