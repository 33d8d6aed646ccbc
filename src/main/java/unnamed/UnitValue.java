package unnamed;

/** The runtime's Unit (go2) under another name. */
public final class UnitValue {
    public static final go2 INSTANCE = go2.a;
}
