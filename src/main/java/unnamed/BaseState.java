/*
 * Static argument checks and a list helper: null throws NullPointerException, a null or empty
 * string throws IllegalArgumentException, and listOf returns a fixed-size list backed by the given
 * array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class BaseState extends ProgressState {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }
}
