package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;

/**
 * A migration out of a SharedPreferences file: b migrates the data, the keys it moves (null: all
 * of them) and the file. The migration runner reads the preferences as e and the keys as f.
 */
public final class PreferencesMigration {
    public final Lazy<SharedPreferences> sharedPreferences;
    public final Set<String> keysToMigrate;
    public final Context context;
    public final String name;
    public final Step b;

    public PreferencesMigration(Lazy<SharedPreferences> sharedPreferences, Set<String> keysToMigrate, Context context, String name, Step b) {
        this.sharedPreferences = sharedPreferences;
        this.keysToMigrate = keysToMigrate;
        this.context = context;
        this.name = name;
        this.b = b;
    }

    public Lazy<SharedPreferences> getE() {
        return sharedPreferences;
    }

    public Set<String> getF() {
        return keysToMigrate;
    }

    /** Should migrate: the preferences still hold one of the keys (any key when keysToMigrate is null). */
    public Object a(Object data, Continuation cont) {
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
        Object a(MigrationPreferences preferences, Object data, Continuation cont);
    }
}
