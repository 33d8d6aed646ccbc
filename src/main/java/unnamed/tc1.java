package unnamed;

/** Event kind (by ordinal) to the metric type branch: 1 "view", 2 "event". */
public final class tc1 {
    public static final int[] a = {1, 2};
}
