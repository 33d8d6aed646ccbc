package unnamed;

/** The cached horizontal position of vertical caret moves, dropped on edits. */
public final class ej2 {
    public Object a;
}
