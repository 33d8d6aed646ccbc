/*
 * Runnable that, when run, applies the given animation params and view state to the view through
 * ViewAnimations.apply and then starts the supplied animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationStarter implements Runnable {
   public final ValueAnimator animator;
   public final AnimationParams params;
   public final ViewState state;
   public final View view;

   public AnimationStarter(View view, ViewState state, AnimationParams params, ValueAnimator animator) {
      this.view = view;
      this.state = state;
      this.params = params;
      this.animator = animator;
   }

   @Override
   public final void run() {
      View view = this.view;
      ViewState state = this.state;
      AnimationParams params = this.params;
      ViewAnimations.apply(view, state, params);
      // Called only after apply returns, so whatever apply sets on the view is already in place
      // when start() runs.
      this.animator.start();
   }
}
