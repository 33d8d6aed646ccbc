/*
 * EdgeEffect that records the screen scale from ScreenMetrics at construction and resets its
 * stretch value to zero whenever a pull, absorb or release reaches it, before the platform
 * EdgeEffect handles the event.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
   public final float scale;
   public float stretch;

   public ScaledEdgeEffect(Context context) {
      super(context);
      this.scale = ScreenMetrics.from(context).scale * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.stretch = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.stretch = 0.0F;
      super.onPull(deltaDistance);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.stretch = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.stretch = 0.0F;
      super.onRelease();
   }
}
