package unnamed;

/** Base of the draw styles; also holds the null-safe equality helper the files call. */
public abstract class DrawStyle {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
