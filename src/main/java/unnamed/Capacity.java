package unnamed;

public final class Capacity {
    /** Index i stands for a capacity of 2^i. */
    public static int forIndex(int index) {
        return 1 << index;
    }
}
