package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProperties {
    /**
     * kotlinx's int system property; mask 12 leaves the range at its defaults (1 to Integer.MAX_VALUE).
     * A value that is no number or out of range throws IllegalStateException.
     */
    public static int getInt(int defaultValue, int mask, String name) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
