package unnamed;

public final class ColorKt {

    /** The sRGB color (ARGB in the high 32 bits) with its alpha multiplied by the given one. */
    public static long withAlpha(long color, float alpha) {
        if (alpha == 1.0f) {
            return color;
        }
        int argb = ColorConversions.toArgb(color);
        int a = Math.round((argb >>> 24) * alpha);
        return ((long) (a << 24 | argb & 0xFFFFFF) & 0xFFFFFFFFL) << 32;
    }
}
