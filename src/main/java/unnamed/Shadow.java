package unnamed;

/** A text shadow: color and offset packed as longs (ARGB high; x high, y low), blur radius. */
public final class Shadow {
    public static final Shadow None = new Shadow(0xFF000000L << 32, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
