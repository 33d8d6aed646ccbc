package unnamed;

public final class uy0 {
    public static boolean g(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
