package unnamed;

/** A boxed value passed to a suspend action. */
public final class xi1 {
    public final long a;

    public xi1(long a) {
        this.a = a;
    }
}
