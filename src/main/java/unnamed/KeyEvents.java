/*
 * Translates Android key events into this code's values: an action type code, and a key value from
 * TextFieldKeys.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {

    /** Key event type: 2 key down, 1 key up, 0 other. */
    public static int type(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                // Other actions, such as ACTION_MULTIPLE, map to 0.
                return 0;
        }
    }

    public static long key(KeyEvent event) {
        return TextFieldKeys.of(event.getKeyCode());
    }
}
