/*
 * Tests a task that, for kind 0, runs a preferences migration which removes keys from an old
 * SharedPreferences store, and for kind 1 runs a supplied suspend action. Each migration test
 * builds a PreferencesMigration over either the Robolectric-backed store named "old" or a proxy
 * store, invokes the task with a fresh Outcome, and then checks three things: which keys remain,
 * whether the caller's key set was emptied, and whether the store's XML file still exists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceMigrationTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses the same store name "old" that migrate passes to PreferencesMigration, so the file path
     * checked in the second test belongs to this store.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("old", 0);

    /**
     * Always takes the kind 0 migration branch. It returns whatever invoke returns, and the tests
     * do not use that value.
     */
    private Object migrate(SharedPreferences preferences, Set<String> keys) {
        PreferencesMigration migration = new PreferencesMigration(LazyKt.lazyOf(preferences), keys, context, "old", null);
        return new PreferenceMigrationTask(migration, 0).invoke(new Outcome());
    }

    @Test
    public void removesTheListedKeysThenClearsTheList() {
        prefs.edit().putString("a", "1").putString("b", "2").putString("c", "3").commit();
        // A mutable copy is needed because the task is expected to empty the set after removing
        // its keys; Set.of alone is immutable.
        Set<String> keys = new HashSet<>(Set.of("a", "b"));
        migrate(prefs, keys);
        assertEquals(Set.of("c"), prefs.getAll().keySet());
        assertTrue(keys.isEmpty());
    }

    @Test
    public void removesAllWhenNoKeysAreListedAndDeletesTheEmptyFile() {
        prefs.edit().putString("a", "1").commit();
        // The file where Robolectric persists the store named "old" once commit has run.
        File file = new File(context.getDataDir(), "shared_prefs/old.xml");
        assertTrue(file.exists());
        // A null key set removes every key, and the now-empty backing file is expected to be
        // deleted.
        migrate(prefs, null);
        assertFalse(file.exists());
    }

    @Test
    public void failedCommitRaisesAndKeepsTheKeys() {
        // A one-element array lets the SharedPreferences proxy below return an editor that is
        // created separately.
        Object[] editor = new Object[1];
        // The editor proxy returns itself from every call except commit, so chained put, remove
        // and clear calls keep working; commit reports false, which simulates a failed write.
        editor[0] = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                (proxy, method, args) -> method.getName().equals("commit") ? Boolean.FALSE : proxy);
        // Every SharedPreferences method, including edit, returns the failing editor.
        SharedPreferences failing = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class}, (proxy, method, args) -> editor[0]);
        Set<String> keys = new HashSet<>(Set.of("a"));
        try {
            migrate(failing, keys);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
        // After the failed commit, the key set is left untouched.
        assertEquals(Set.of("a"), keys);
    }

    @Test
    public void otherKindRunsItsAction() {
        // Kind 1 hands the continuation to the action and returns the action's result unchanged.
        SuspendAction action = continuation -> "ran";
        assertEquals("ran", new PreferenceMigrationTask(action, 1).invoke(new Outcome()));
    }
}
