package unnamed;

import android.view.KeyEvent;
import java.util.Collections;
import java.util.List;

public final class i21 {

    /** Key event type: 2 key down, 1 key up, 0 other. */
    public static int P(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static long N(KeyEvent event) {
        return x00.a(event.getKeyCode());
    }

    public static List<Object> S(Object element) {
        return Collections.singletonList(element);
    }
}
