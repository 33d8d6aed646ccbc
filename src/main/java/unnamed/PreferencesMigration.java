package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;

/**
 * A migration out of a SharedPreferences file: its step migrates the data, the keys it moves (null:
 * all of them) and the file.
 */
public final class PreferencesMigration {
    public final Lazy<SharedPreferences> sharedPreferences;
    public final Set<String> keysToMigrate;
    public final Context context;
    public final String name;
    public final Step step;

    public PreferencesMigration(Lazy<SharedPreferences> sharedPreferences, Set<String> keysToMigrate, Context context, String name, Step step) {
        this.sharedPreferences = sharedPreferences;
        this.keysToMigrate = keysToMigrate;
        this.context = context;
        this.name = name;
        this.step = step;
    }

    /** Should migrate: the preferences still hold one of the keys (any key when keysToMigrate is null). */
    public Object shouldMigrate(Object data, Continuation cont) {
        SharedPreferences preferences = sharedPreferences.getValue();
        if (keysToMigrate == null) {
            return !preferences.getAll().isEmpty();
        }
        for (String key : keysToMigrate) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public interface Step {
        Object run(MigrationPreferences preferences, Object data, Continuation cont);
    }
}
