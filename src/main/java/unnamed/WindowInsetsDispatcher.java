/*
 * Forwards window insets to the target view's dispatchApplyWindowInsets and returns whatever that
 * call returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
   public static WindowInsets dispatchInsets(View target, WindowInsets insets) {
      // Touches the support class before dispatching.
      int token = InsetsSupport.INIT_TOKEN;
      return target.dispatchApplyWindowInsets(insets);
   }
}
