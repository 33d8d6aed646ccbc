/*
 * Publishes touch mode changes into the host's touch mode store: TouchModeState 1 when touch mode
 * is on, and 2 when it is off.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

    public final HostView host;

    public TouchModeListener(final HostView host) {
        this.host = host;
    }

    @Override
    public final void onTouchModeChanged(final boolean b) {
        this.host.touchModeStore.state.setValue(new TouchModeState(b ? 1 : 2));
    }
}
