/*
 * Declares a yes-or-no test that callers apply to each view.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
    boolean matches(View view);
}
