package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalDefaults {
    /** No value by default. */
    public static final Function0 FACTORY = () -> null;
}
