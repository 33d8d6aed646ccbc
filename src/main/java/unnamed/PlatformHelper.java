/*
 * Keeps per-activity system UI state. applyUiFlags writes uiFlags to the decor view, and
 * applyOverlayStyle sets each non-null bar colour and then remembers the style.
 */
package unnamed;

import android.app.Activity;

/** The platform plug-in's state for an activity: the system UI flags and overlay style it applies. */
public final class PlatformHelper {
    /**
     * Typed as Object but set only from an Activity in the constructor, so the casts below hold.
     */
    public final Object activity;
    public boolean edgeToEdge;
    /**
     * applyUiFlags writes this starting value as it stands until someone changes it.
     */
    public int uiFlags = 1280;
    public Object overlayStyle;

    public PlatformHelper(Activity activity) {
        this.activity = activity;
    }

    public void applyUiFlags() {
        ((Activity) activity).getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * The style must be non-null; it is stored even when both of its colours are null.
     */
    public void applyOverlayStyle(OverlayStyle style) {
        if (style.statusBarColor != null) {
            ((Activity) activity).getWindow().setStatusBarColor(style.statusBarColor);
        }
        if (style.navigationBarColor != null) {
            ((Activity) activity).getWindow().setNavigationBarColor(style.navigationBarColor);
        }
        overlayStyle = style;
    }
}
