/*
 * Sets a view's alpha and vertical translation straight from a ViewState, without animating.
 */
package unnamed;

import android.view.View;

public final class ViewAnimations {

    public static void apply(View view, ViewState state, AnimationParams params) {
        view.setAlpha(state.alpha);
        view.setTranslationY(state.translationY);
    }
}
