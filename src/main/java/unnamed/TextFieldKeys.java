/*
 * Builds each key constant by shifting its Android KeyEvent code into the high 32 bits of a long,
 * so constants compare by plain long equality through equal.
 */
package unnamed;

import android.view.KeyEvent;

/** The keys the text field's key handling looks for. */
public final class TextFieldKeys {
    /**
     * Each static field calls only of, which reads no other field, so their order does not matter.
     */
    public static final long A = of(KeyEvent.KEYCODE_A);
    public static final long C = of(KeyEvent.KEYCODE_C);
    public static final long H = of(KeyEvent.KEYCODE_H);
    public static final long V = of(KeyEvent.KEYCODE_V);
    public static final long Y = of(KeyEvent.KEYCODE_Y);
    public static final long X = of(KeyEvent.KEYCODE_X);
    public static final long Z = of(KeyEvent.KEYCODE_Z);
    public static final long BACKSLASH = of(KeyEvent.KEYCODE_BACKSLASH);
    public static final long DPAD_LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DPAD_RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DPAD_UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DPAD_DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long PAGE_UP = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long MOVE_HOME = of(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = of(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT = of(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long DEL = of(KeyEvent.KEYCODE_DEL);
    public static final long FORWARD_DEL = of(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = of(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = of(KeyEvent.KEYCODE_CUT);
    public static final long COPY = of(KeyEvent.KEYCODE_COPY);
    public static final long TAB = of(KeyEvent.KEYCODE_TAB);

    /** The key of a platform key code, packed as Compose keys are. */
    public static long of(int keyCode) {
        // KEYCODE_A is 29, so A is 29 << 32, that is 124554051584; the low 32 bits stay zero.
        return (long) keyCode << 32;
    }

    /**
     * Exact equality of packed keys; two keys match only when their key codes match.
     */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
