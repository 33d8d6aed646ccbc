package unnamed;

/** The cached horizontal position of vertical caret moves, dropped on edits. */
public final class CaretPositionCache {
    public Object position;
}
