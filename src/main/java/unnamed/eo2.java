package unnamed;

import java.util.ArrayDeque;

/** A text field's undo history; e set forces a snapshot of the value before the next change. */
public final class eo2 {
    public boolean e;
    private final ArrayDeque<ii2> undo = new ArrayDeque<>();
    private final ArrayDeque<ii2> redo = new ArrayDeque<>();

    /** Keeps the value before a change when forced or when none is kept yet; drops what redo held. */
    public void record(ii2 before) {
        if (e || undo.isEmpty()) {
            undo.push(before);
        }
        e = false;
        redo.clear();
    }

    /** The value before the last kept change, or null; current goes to the redo side. */
    public ii2 undo(ii2 current) {
        return move(undo, redo, current);
    }

    public ii2 redo(ii2 current) {
        return move(redo, undo, current);
    }

    private static ii2 move(ArrayDeque<ii2> from, ArrayDeque<ii2> to, ii2 current) {
        ii2 value = from.poll();
        if (value != null) {
            to.push(current);
        }
        return value;
    }
}
