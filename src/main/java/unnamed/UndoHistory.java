package unnamed;

import java.util.ArrayDeque;

/** A text field's undo history; forceSnapshot set forces a snapshot of the value before the next change. */
public final class UndoHistory {
    public boolean forceSnapshot;
    private final ArrayDeque<TextFieldValue> undo = new ArrayDeque<>();
    private final ArrayDeque<TextFieldValue> redo = new ArrayDeque<>();

    /** Keeps the value before a change when forced or when none is kept yet; drops what redo held. */
    public void record(TextFieldValue before) {
        if (forceSnapshot || undo.isEmpty()) {
            undo.push(before);
        }
        forceSnapshot = false;
        redo.clear();
    }

    /** The value before the last kept change, or null; current goes to the redo side. */
    public TextFieldValue undo(TextFieldValue current) {
        return move(undo, redo, current);
    }

    public TextFieldValue redo(TextFieldValue current) {
        return move(redo, undo, current);
    }

    private static TextFieldValue move(ArrayDeque<TextFieldValue> from, ArrayDeque<TextFieldValue> to, TextFieldValue current) {
        TextFieldValue value = from.poll();
        if (value != null) {
            to.push(current);
        }
        return value;
    }
}
