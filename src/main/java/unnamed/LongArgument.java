package unnamed;

/** A boxed value passed to a suspend action. */
public final class LongArgument {
    public final long value;

    public LongArgument(long value) {
        this.value = value;
    }
}
