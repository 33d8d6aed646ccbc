package unnamed;

/** A boxed value passed to a suspend action. */
public final class LongArgument {
    public final long a;

    public LongArgument(long a) {
        this.a = a;
    }
}
