package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A text field's key input: its state, value, editability, and where edited values go (k). */
public final class TextFieldKeyInput {
    public final TextFieldValueState a;
    public final TextFieldValue c;
    public final boolean d;
    public final CaretPositionCache f = new CaretPositionCache();
    public final Object g;
    public final UndoHistory h;
    public final DeadKeyState i = new DeadKeyState();
    public final Function1 k;

    public TextFieldKeyInput(TextFieldValueState state, TextFieldValue value, boolean editable, Object offsetMapping, UndoHistory undo, Function1 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = offsetMapping;
        this.h = undo;
        this.k = onValueChange;
    }

    /** Applies the edit commands to the value (kept in the undo history) and hands the result on. */
    public void a(List<?> commands) {
        TextFieldValue value = c;
        if (h != null) {
            h.record(value);
        }
        for (Object command : commands) {
            value = ((CommitTextCommand) command).applyTo(value);
        }
        k.invoke(value);
    }
}
