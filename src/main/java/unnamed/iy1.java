package unnamed;

/** A window's recomposer state: a its motion duration scale (null when it has none). */
public final class iy1 {
    public final id1 a;

    public iy1(id1 a) {
        this.a = a;
    }
}
