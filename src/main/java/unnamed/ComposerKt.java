/*
 * Returns the composer's remembered text field state, creating and remembering a new one when the
 * slot still holds the empty sentinel.
 */
package unnamed;

public final class ComposerKt {

    public static TextFieldValueState rememberState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == RememberSentinel.EMPTY) {
            state = new TextFieldValueState();
            composer.updateRememberedValue(state);
        }
        return (TextFieldValueState) state;
    }
}
