package unnamed;

public final class a21 {
    /** Always throws. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
