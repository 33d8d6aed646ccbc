package unnamed;

public final class y11 {

    public static boolean a(long first, long second) {
        return first == second;
    }
}
