/*
 * Holds an optional minimum and maximum zoom level, either of which may be null, and compares
 * instances by these two values.
 */
package unnamed;

public final class PlatformZoomRange {
    public final Double max;
    public final Double min;

    public PlatformZoomRange(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        // Subclasses never compare equal because the classes must match exactly, not just pass
        // instanceof.
        if (obj == null || !obj.getClass().equals(PlatformZoomRange.class)) {
            return false;
        }
        if (this != obj) {
            PlatformZoomRange platformZoomRange = (PlatformZoomRange) obj;
            // Two nulls count as equal, so two ranges that both lack a maximum can still be equal.
            if (!NullSafe.areEqual(this.min, platformZoomRange.min) || !NullSafe.areEqual(this.max, platformZoomRange.max)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash, then min, then max, each step multiplied by 31, so swapping min
        // and max usually changes the hash.
        return NullSafe.hashOf(this.max) + ((NullSafe.hashOf(this.min) + (PlatformZoomRange.class.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformZoomRange(min=" + this.min + ", max=" + this.max + ")";
    }
}
