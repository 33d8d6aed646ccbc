package unnamed;

/** A size packed into a long: width's float bits high, height's low. */
public final class GeometrySize {
    public final long packedSize;

    public GeometrySize(long packedSize) {
        this.packedSize = packedSize;
    }

    public static boolean sameSize(long first, long second) {
        return first == second;
    }

    /** Half the smaller side. */
    public static float halfOf(long packedSize) {
        return Math.min(PackedOffset.x(packedSize), PackedOffset.y(packedSize)) / 2.0f;
    }
}
