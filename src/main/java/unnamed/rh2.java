package unnamed;

import java.util.List;

/** A text field's key input: its state, value, editability, and where edited values go (k). */
public final class rh2 {
    public final TextFieldValueState a;
    public final ii2 c;
    public final boolean d;
    public final ej2 f = new ej2();
    public final Object g;
    public final eo2 h;
    public final v00 i = new v00();
    public final um0 k;

    public rh2(TextFieldValueState state, ii2 value, boolean editable, Object offsetMapping, eo2 undo, um0 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = offsetMapping;
        this.h = undo;
        this.k = onValueChange;
    }

    /** Applies the edit commands to the value (kept in the undo history) and hands the result on. */
    public void a(List<?> commands) {
        ii2 value = c;
        if (h != null) {
            h.record(value);
        }
        for (Object command : commands) {
            value = ((zp) command).applyTo(value);
        }
        k.invoke(value);
    }
}
