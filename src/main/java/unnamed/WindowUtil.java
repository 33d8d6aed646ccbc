/*
 * Forwards to Window.setDecorFitsSystemWindows, a method present only from API 30.
 */
package unnamed;

import android.view.Window;

public final class WindowUtil {
    public static void setDecorFits(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
