/*
 * Holds a display density scale; from reads it from the context's resources, so a 320 dpi screen
 * gives 2.0.
 */
package unnamed;

import android.content.Context;

public final class ScreenMetrics {
    public final float scale;

    public ScreenMetrics(float scale) {
        this.scale = scale;
    }

    public static ScreenMetrics from(Context context) {
        return new ScreenMetrics(context.getResources().getDisplayMetrics().density);
    }
}
