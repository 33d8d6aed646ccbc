/*
 * Static forwarders to the Play services Preconditions, each returning the value it checked.
 * checkNotNull and requireNonNull throw NullPointerException on null. checkNotEmpty and
 * requireNotEmpty throw IllegalArgumentException on a null or empty string.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static Object requireNonNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static String requireNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
