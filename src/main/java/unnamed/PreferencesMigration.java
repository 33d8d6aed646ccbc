package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;

/** A migration out of a SharedPreferences file: the keys it moves (null: all of them) and the file. */
public final class PreferencesMigration {
    public final Lazy<SharedPreferences> sharedPreferences;
    public final Set<String> keysToMigrate;
    public final Context context;
    public final String name;

    public PreferencesMigration(Lazy<SharedPreferences> sharedPreferences, Set<String> keysToMigrate, Context context, String name) {
        this.sharedPreferences = sharedPreferences;
        this.keysToMigrate = keysToMigrate;
        this.context = context;
        this.name = name;
    }
}
