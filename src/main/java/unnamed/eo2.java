package unnamed;

/** Set to force an undo snapshot of the next change. */
public final class eo2 {
    public boolean e;
}
