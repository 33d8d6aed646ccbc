package unnamed;

import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;

/** A SharedPreferences migration: b migrates the data, e the preferences, f the keys it moves (null: all). */
public final class d92 {
    public final Step b;
    public final Lazy<SharedPreferences> e;
    public final Set<String> f;

    public d92(Step b, Lazy<SharedPreferences> e, Set<String> f) {
        this.b = b;
        this.e = e;
        this.f = f;
    }

    /** Should migrate: the preferences still hold one of the keys (any key when f is null). */
    public Object a(Object data, mv cont) {
        SharedPreferences preferences = e.getValue();
        if (f == null) {
            return !preferences.getAll().isEmpty();
        }
        for (String key : f) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public interface Step {
        Object a(g92 preferences, Object data, mv cont);
    }
}
