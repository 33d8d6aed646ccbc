package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The magnifier popup's content: a layout of the given size carrying the semantics modifier. */
public final class MagnifierContent extends FunctionImpl implements Function2 {
    public final long size;
    public final Modifier modifier;

    public MagnifierContent(long size, Modifier modifier) {
        super(2);
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ModifierLayout.layout((Composer) composer, modifier.then(new GeometrySize(size)));
        return Unit.INSTANCE;
    }
}
