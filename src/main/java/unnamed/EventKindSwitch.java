package unnamed;

/** Event kind (by ordinal) to the metric type branch: 1 "view", 2 "event". */
public final class EventKindSwitch {
    public static final int[] BRANCHES = {1, 2};
}
