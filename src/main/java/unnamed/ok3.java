package unnamed;

/** dynamicMethod's switch map: method code - 1 to case. */
public final class ok3 {
    public static final int[] a = {1, 2, 3, 4, 5, 6};
}
