/*
 * Immutable value holding a scroll offset as two doubles, with equality, hashing and a readable
 * string all built from both components.
 */
package unnamed;

public final class CameraScrollBy {
   public final double dx;
   public final double dy;

   public CameraScrollBy(double dx, double dy) {
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      // Requires the exact class and compares dx and dy through DoubleUtils.equal rather than ==,
      // so a null or differently typed argument gives false.
      if (other != null && other.getClass().equals(CameraScrollBy.class)) {
         if (this != other) {
            CameraScrollBy that = (CameraScrollBy)other;
            if (!DoubleUtils.equal(this.dx, that.dx) || !DoubleUtils.equal(this.dy, that.dy)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return DoubleUtils.hash(this.dy) + HashUtils.combine(this.dx, CameraScrollBy.class.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      double dx = this.dx;
      double dy = this.dy;
      // For dx=1.5 and dy=-2.0 this returns PlatformCameraUpdateScrollBy(dx=1.5, dy=-2.0).
      StringBuilder builder = new StringBuilder("PlatformCameraUpdateScrollBy(dx=");
      builder.append(dx);
      builder.append(", dy=");
      builder.append(dy);
      builder.append(")");
      return builder.toString();
   }
}
