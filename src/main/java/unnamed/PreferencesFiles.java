package unnamed;

import android.content.Context;

public final class PreferencesFiles {
    /** Deletes the named SharedPreferences file. */
    public static void delete(Context context, String name) {
        context.deleteSharedPreferences(name);
    }
}
