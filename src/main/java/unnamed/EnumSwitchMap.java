/*
 * Builds, once at class load, a lookup from ModeValues ordinals to case numbers 1 to 7, so that
 * switch statements can branch on the small numbers instead of on the enum itself.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] ORDINAL_MAP;

    static {
        // The array has one slot per ModeValues constant; any slot not set below stays 0. For
        // example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
        int[] map = new int[ModeValues.values().length];
        ORDINAL_MAP = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
