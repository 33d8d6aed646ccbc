package unnamed;

/** A key mapping. */
public final class mp0 {
    public Object b;
}
