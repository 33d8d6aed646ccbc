package unnamed;

/** dynamicMethod's switch map: method code - 1 to case. */
public final class DynamicMethodSwitch {
    public static final int[] CASES = {1, 2, 3, 4, 5, 6};
}
