/*
 * Pairs a replaceable view with an int kind that stays fixed after construction.
 */
package unnamed;

import android.view.View;

public final class KeyboardControllerApi30 {
    public final int kind;
    public View view;

    public KeyboardControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
