package unnamed;

import android.content.SharedPreferences;
import java.util.Set;

/** The preferences a migration reads: the file and the keys it moves. */
public final class MigrationPreferences {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public MigrationPreferences(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
