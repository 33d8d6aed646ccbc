/*
 * A Function1 that, given an SQLiteDatabase, lists the log sources in the dropped-events table,
 * plus static helpers that throw standard unchecked exceptions.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Errors implements Function1 {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    /** Reads the upload contexts: one for each log source that has dropped events to report. */
    @Override
    public Object invoke(Object database) {
        List contexts = new ArrayList();
        // DISTINCT yields one row per log_source however many reasons it has; try-with-resources
        // closes the cursor even if reading throws.
        try (Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT DISTINCT log_source FROM log_event_dropped", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new UploadContext(cursor.getString(0)));
            }
        }
        // An empty table gives an empty list; order follows the query, which sets none.
        return contexts;
    }

    /** Always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws IllegalStateException with the message and never returns normally.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Always throws. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
