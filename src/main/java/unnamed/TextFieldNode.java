/*
 * A view element whose content renders a basic text field inside a replaceable composition group.
 * Callers set the brush, date format, keyboard options, event callback, read-only flag and text
 * style through plain setters, and each render passes the current values through unchanged. The
 * state field is replaced on every render with a state remembered by the composer, so a state set
 * from outside is overwritten before use, and reading it before any render fails.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class TextFieldNode extends Element_androidKt {
    public Brush cursorBrush;
    public DateFormat dateFormat;
    public KeyboardOptions keyboardOption;
    public Function1 onEvent;
    public boolean readOnly;
    public TextFieldValueState state;
    public TextStyle textStyle;

    @Override
    public final void renderContent(Composer composer, int i) {
        // Must pair with the endGroup call at the end; the constant key identifies this group to
        // the composer.
        composer.startReplaceableGroup(1488218767);
        // Set before reading, so the getState call below never sees null.
        setState(ComposerKt.rememberState(composer));
        TextFieldValueState state2 = getState();
        Function1 onEvent2 = this.onEvent;
        // Enabled comes from the element itself, not from a field of this class.
        boolean enabled = isEnabled();
        boolean readOnly2 = this.readOnly;
        TextStyle textStyle2 = this.textStyle;
        KeyboardOptions keyboardOption2 = this.keyboardOption;
        Brush cursorBrush2 = this.cursorBrush;
        BasicTextFieldKt.BasicTextField(null, state2, onEvent2, this.dateFormat, enabled, readOnly2, null, textStyle2, keyboardOption2, cursorBrush2, composer, 0);
        composer.endGroup(false);
    }

    public final Brush getCursorBrush() {
        return this.cursorBrush;
    }

    public final DateFormat getDateFormat() {
        return this.dateFormat;
    }

    public final KeyboardOptions getKeyboardOption() {
        return this.keyboardOption;
    }

    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final boolean getReadOnly() {
        return this.readOnly;
    }

    /**
     * A null state, as before the first render, goes to the uninitialized-property error instead
     * of being returned.
     */
    public final TextFieldValueState getState() {
        TextFieldValueState state2 = this.state;
        if (state2 == null) {
            DrawStyle.throwUninitializedPropertyAccess("state");
            throw null;
        }
        return state2;
    }

    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    public final void setCursorBrush(Brush brush) {
        this.cursorBrush = brush;
    }

    public final void setDateFormat(DateFormat dateFormat2) {
        this.dateFormat = dateFormat2;
    }

    public final void setKeyboardOption(KeyboardOptions keyboardOptions) {
        this.keyboardOption = keyboardOptions;
    }

    public final void setOnEvent(Function1 function1) {
        this.onEvent = function1;
    }

    public final void setReadOnly(boolean z) {
        this.readOnly = z;
    }

    public final void setState(TextFieldValueState textFieldValueState) {
        this.state = textFieldValueState;
    }

    public final void setTextStyle(TextStyle textStyle2) {
        this.textStyle = textStyle2;
    }

    public TextFieldNode(Context context) {
        super(context);
    }
}
