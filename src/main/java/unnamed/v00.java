package unnamed;

/** A dead key's accent waiting for the next key. */
public final class v00 {
    public Integer a;
}
