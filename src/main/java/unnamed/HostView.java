/*
 * A FrameLayout that follows touch-mode changes only while it is attached. It registers its single
 * TouchModeListener with the view tree observer on attach and removes it on detach.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts composed content; it follows the window's touch mode while attached. */
public class HostView extends FrameLayout {
    public final TouchModeStore touchModeStore = new TouchModeStore();
    private final TouchModeListener touchModeListener = new TouchModeListener(this);

    public HostView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnTouchModeChangeListener(touchModeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removal runs before super so the listener comes off the same observer it was added to.
        getViewTreeObserver().removeOnTouchModeChangeListener(touchModeListener);
        super.onDetachedFromWindow();
    }
}
