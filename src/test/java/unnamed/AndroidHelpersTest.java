/*
 * Robolectric checks of small Android helpers: the launcher activity's first content view, the
 * main-thread executor's queueing, focus matching, inset dispatch and a StrictMode VM policy
 * builder step. Each test builds its own activity, so no state passes between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import br.com.ramonessa.passenger.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
    @Test
    public void launcherShowsTheApp() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(android.R.id.content);
        // The content frame's first child must be a TextView holding the expected title, or the
        // cast or the equality check fails.
        assertEquals("Passenger", ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString());
    }

    @Test
    public void mainThreadExecutorRunsTasksInOrderOnTheMainLooper() {
        List<Integer> ran = new ArrayList<>();
        MainThreadExecutor executor = new MainThreadExecutor();
        executor.execute(() -> ran.add(1));
        executor.execute(() -> ran.add(2));
        // execute only queues on the main looper, so nothing has run yet; idling the looper then
        // runs both tasks in posting order.
        assertTrue(ran.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void viewHelpers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // matches is false for an unfocused plain view and true once the edit field has focus.
        assertFalse(new ThrowHelpers().matches(new View(activity)));
        field.requestFocus();
        assertTrue(new ThrowHelpers().matches(field));
        WindowInsets insets = new WindowInsets.Builder().build();
        assertNotNull(WindowInsetsDispatcher.dispatchInsets(field, insets));
        assertNotNull(StrictModeHelper.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder()).build());
    }
}
