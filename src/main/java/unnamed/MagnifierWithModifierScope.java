/*
 * Re-runs MagnifierWithModifier on the composer passed as the first argument, with the captured
 * modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MagnifierWithModifierScope extends FunctionImpl implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MagnifierWithModifierScope(Modifier modifier, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of the changed flags and passes defaults through unchanged; the second
        // argument is not read.
        MagnifierKt.MagnifierWithModifier(modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
