package unnamed;

/** The Unit value of the renamed runtime. */
public final class go2 {
    public static final go2 a = new go2();

    private go2() {
    }
}
