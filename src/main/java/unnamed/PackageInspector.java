/*
 * Wraps a context, keeping its application context when that is non-null and otherwise the given
 * context. The constructor is private, so of is the only way to build one.
 */
package unnamed;

import android.content.Context;

public final class PackageInspector {
    public final Context context;

    private PackageInspector(Context context) {
        this.context = context;
    }

    public static PackageInspector of(Context context) {
        return new PackageInspector(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
