/*
 * A restart lambda for the Magnifier composable. Each call re-runs it on the given composer with
 * the captured source, modifier and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MagnifierScope extends FunctionImpl implements Function2 {
    public final MagnifierSource source;
    public final Modifier modifier;
    public final long size;
    public final int changed;

    public MagnifierScope(MagnifierSource source, Modifier modifier, long size, int changed) {
        super(2);
        this.source = source;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the captured changed flags; the second argument is not read.
        MagnifierKt.Magnifier(source, modifier, size, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
