/*
 * onActivityResult does nothing here; subclasses override it to handle results.
 */
package unnamed;

import android.content.Intent;

public class ManagedFragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
