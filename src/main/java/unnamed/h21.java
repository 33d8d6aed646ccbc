package unnamed;

import android.view.KeyEvent;

public final class h21 {
    public final KeyEvent a;

    public h21(KeyEvent a) {
        this.a = a;
    }
}
