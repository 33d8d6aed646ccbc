package unnamed;

/** A key mapping. */
public final class KeyMapping {
    public Object b;
}
