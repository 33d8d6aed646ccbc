package unnamed;

public final class EnumIndex {
    /** Call sites pass an enum as ordinal + 1. */
    public static int ordinalOf(int i) {
        return i - 1;
    }
}
