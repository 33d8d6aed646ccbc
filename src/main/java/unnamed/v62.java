package unnamed;

/** A node whose layout can be invalidated. */
public class v62 extends zc1 {
    public boolean invalid;
}
