/*
 * Draw listener that runs its pending action on the first draw after the action is set, then
 * clears it and posts a follow-up TaggedRunnable built from this listener and tag 10 to the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnDrawOnce implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public TaggedRunnable pendingAction;

    public OnDrawOnce(View view, TaggedRunnable pendingAction) {
        this.view = view;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onDraw() {
        TaggedRunnable action = this.pendingAction;
        if (action != null) {
            action.run();
            // Cleared only after run returns, so if the action throws it stays pending and runs
            // again on the next draw.
            this.pendingAction = null;
            // Posts a follow-up task once the first draw has run the action.
            TaggedRunnable followUp = new TaggedRunnable(this, 10);
            this.view.post(followUp);
        }
    }
}
