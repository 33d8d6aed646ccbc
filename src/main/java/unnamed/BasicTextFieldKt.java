package unnamed;

import kotlin.jvm.functions.Function1;

public final class BasicTextFieldKt {
    /** The result value of a failure, as Results.throwOnFailure and resumeWith read it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Modifier combine(Modifier modifier, Object element) {
        return modifier.then(element);
    }

    /** The text field on the project's composer: binds its state to this render's settings. */
    public static void BasicTextField(Object value, TextFieldValueState state, Function1 onValueChange, DateFormat format, boolean enabled,
            boolean readOnly, Object decoration, TextStyle textStyle, KeyboardOptions keyboard, Brush cursorBrush, Composer composer, int changed) {
        state.editable = enabled && !readOnly;
        state.textStyle = textStyle;
    }
}
