package unnamed;

/**
 * Widens bounds {minX, maxX, minY, maxY} by points mapped through a column-major 4x4 matrix;
 * without affine, each point is divided by its w.
 */
public final class BoundsAccumulator {
    public final int kind;
    public final double[] matrix;
    public final double[] bounds;
    public final boolean affine;

    public BoundsAccumulator(int kind, double[] matrix, double[] bounds, boolean affine) {
        this.kind = kind;
        this.matrix = matrix;
        this.bounds = bounds;
        this.affine = affine;
    }

    public void include(double x, double y) {
        double[] m = matrix;
        double w = affine ? 1.0 : m[3] * x + m[7] * y + m[15];
        double px = (m[0] * x + m[4] * y + m[12]) / w;
        double py = (m[1] * x + m[5] * y + m[13]) / w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
