package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A text field's key input: its state, value, editability, and where edited values go. */
public final class TextFieldKeyInput {
    public final TextFieldValueState state;
    public final TextFieldValue value;
    public final boolean editable;
    public final CaretPositionCache caretCache = new CaretPositionCache();
    public final Object offsetMapping;
    public final UndoHistory undo;
    public final DeadKeyState deadKey = new DeadKeyState();
    public final Function1 onValueChange;

    public TextFieldKeyInput(TextFieldValueState state, TextFieldValue value, boolean editable, Object offsetMapping, UndoHistory undo, Function1 onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.offsetMapping = offsetMapping;
        this.undo = undo;
        this.onValueChange = onValueChange;
    }

    /** Applies the edit commands to the value (kept in the undo history) and hands the result on. */
    public void apply(List<?> commands) {
        TextFieldValue value = this.value;
        if (undo != null) {
            undo.record(value);
        }
        for (Object command : commands) {
            value = ((CommitTextCommand) command).applyTo(value);
        }
        onValueChange.invoke(value);
    }
}
