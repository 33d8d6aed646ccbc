package unnamed;

import kotlin.jvm.functions.Function0;

/** Key of a local value; its factory gives the value where none is provided. */
public final class LocalKey {
    public final Function0 factory;

    public LocalKey(Function0 factory) {
        this.factory = factory;
    }
}
