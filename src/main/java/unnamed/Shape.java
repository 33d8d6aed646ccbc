package unnamed;

/** A rounded shape of the given corner radius. */
public final class Shape {
    public final float radius;

    public Shape(float radius) {
        this.radius = radius;
    }
}
