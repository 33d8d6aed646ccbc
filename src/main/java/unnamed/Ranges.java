/*
 * Static helpers that clamp a double or float into a range and build an insertion-ordered set from
 * an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Ranges {

    public static double clampDouble(double value, double min, double max) {
        // When min exceeds max, min wins: clamping 5 to min 4 and max 2 gives max(4, 2) = 4.
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static Set setOf(Object[] elements) {
        // Duplicates are dropped, and each element keeps the position of its first occurrence.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
