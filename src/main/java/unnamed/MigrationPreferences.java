package unnamed;

import android.content.SharedPreferences;
import java.util.Set;

/** The preferences a migration reads: the file and the keys it moves. */
public final class MigrationPreferences {
    public final SharedPreferences a;
    public final Set<String> b;

    public MigrationPreferences(SharedPreferences a, Set<String> b) {
        this.a = a;
        this.b = b;
    }
}
