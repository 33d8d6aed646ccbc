/*
 * Adapts a platform Magnifier to MagnifierHandle, unpacking offsets from single long values and
 * packing the size into one.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
   public final Magnifier magnifier;

   public MagnifierWrapper(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   @Override
   public void show(long sourceCenter, long magnifierCenter) {
      // Positions the magnifier from the x and y unpacked out of sourceCenter.
      this.magnifier.show(PackedOffset.x(sourceCenter), PackedOffset.y(sourceCenter));
   }

   public final void dismiss() {
      this.magnifier.dismiss();
   }

   public final long getSize() {
      return PackedSize.of(this.magnifier.getWidth(), this.magnifier.getHeight());
   }

   public final void update() {
      this.magnifier.update();
   }
}
