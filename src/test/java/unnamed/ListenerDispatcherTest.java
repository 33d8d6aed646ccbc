/*
 * Robolectric tests for ListenerDispatcher, which is built from a target object and an integer;
 * each test drives one callback and checks what it did to that target. The checks cover
 * dropped-event rows in an EventStore database, upload scheduling, the GlobalObservers list, view
 * class matching, completion of intents, task sources and futures, failure and success forwarding,
 * key-event replies and multi-factor sign-in. GlobalObservers.observers, ResultDelivery.completed,
 * MultiFactorHandler.resolvers and assertions, and EmailPasswordAuthTaskTest.auth are static, so
 * what one call puts there can still be seen after it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    /**
     * Robolectric's application context lets EventStore and views be built without a device.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the first column of the first row as a long, so it serves both COUNT(*) queries and
     * reading a single stored value such as last_metrics_upload_ms.
     */
    static long count(SQLiteDatabase db, String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void metricsResetEmptiesDroppedEventsAndStampsUploadTime() {
        // The clock is a one-element array so the lambda reads whatever value is current and the
        // test can move time forward after the store exists.
        long[] now = {1000};
        EventStore store = new EventStore(context, () -> now[0]);
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES ('maps', 1, 4), ('auth', 2, 1)");
        // The clock moves from 1000 to 5000 after seeding, so the check for 5000 below shows the
        // stamp is taken when the reset runs, not when the store was created.
        now[0] = 5000;
        assertNull(new ListenerDispatcher(new MetricsResetTask(store), 11).execute2());
        assertEquals(0, count(db, "SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(5000, count(db, "SELECT last_metrics_upload_ms FROM global_log_event_state"));
        // The state table must hold exactly one row after the reset.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM global_log_event_state"));
    }

    @Test
    public void schedulesEveryReturnedUploadContext() {
        EventStore store = new EventStore(context, () -> 0);
        // Two of the three rows share 'maps', yet the expected map has a single 'maps' entry, so
        // pending is keyed by the first column and each name appears once, each mapped to 1.
        store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES ('maps', 1, 4), ('maps', 2, 1), ('auth', 2, 1)");
        Scheduler scheduler = new Scheduler(0);
        new ListenerDispatcher(new UploadCoordinator(store, scheduler), 12).execute2();
        assertEquals(Map.of("maps", 1, "auth", 1), scheduler.pending);
    }

    @Test
    public void unregisterRemovesOnlyTheFirstEqualObserver() {
        // Two separate lambda instances, so equality is by identity and first occurs twice in the
        // list.
        BinaryFunction first = (a, b) -> null;
        BinaryFunction second = (a, b) -> null;
        List old = new ArrayList(Arrays.asList(first, second, first));
        GlobalObservers.observers = old;
        new ListenerDispatcher(first, 0).unregister();
        assertEquals(Arrays.asList(second, first), GlobalObservers.observers);
        // The list handed in is left unchanged, so unregister assigns a new list to
        // GlobalObservers.observers instead of removing in place.
        assertEquals(Arrays.asList(first, second, first), old);
    }

    @Test
    public void matchesViewsOfAnyListedClass() {
        ListenerDispatcher filter = new ListenerDispatcher(new Class[] {TextView.class}, 0);
        // Button is a subclass of TextView, so a listed class also matches its subclasses, while a
        // plain View does not.
        assertTrue(filter.matches(new Button(context)));
        assertFalse(filter.matches(new View(context)));
    }

    @Test
    public void onCompleteByKind() {
        Intent intent = new Intent("done");
        new ListenerDispatcher(intent, 14).onComplete(Tasks.forResult(null));
        assertTrue(ResultDelivery.completed.contains(intent));

        TaskCompletionSource source = new TaskCompletionSource();
        // The source succeeds with a null result even though the completed task held "x", so the
        // task's value is not passed on.
        new ListenerDispatcher(new PendingCompletion(source), 15).onComplete(Tasks.forResult("x"));
        assertTrue(source.getTask().isSuccessful());
        assertNull(source.getTask().getResult());

        // Scheduled an hour out so the future is still pending when onComplete cancels it.
        ScheduledFuture future = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new ListenerDispatcher(future, 0).onComplete(Tasks.forResult(null));
        assertTrue(future.isCancelled());
    }

    @Test
    public void onFailureRepliesAuthorizeFailure() {
        Composite reply = new Composite();
        // The failure becomes a TypedError of type AUTHORIZE_FAILURE that keeps the exception's
        // message.
        new ListenerDispatcher(new ResultCallback(reply, 24), 0).onFailure(new Exception("denied"));
        TypedError error = (TypedError) reply.content;
        assertEquals(ErrorType.AUTHORIZE_FAILURE, error.type);
        assertEquals("denied", error.message);
    }

    @Test
    public void onSuccessPassesTheValueOn() {
        Object[] seen = new Object[1];
        // The cast selects the UnaryFunction constructor; the lambda records its argument so the
        // test can see the value onSuccess forwarded.
        new ListenerDispatcher((UnaryFunction) value -> seen[0] = value, 3).onSuccess("token");
        assertEquals("token", seen[0]);
    }

    @Test
    public void keyEventReplyTellsTheResponder() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        KeyEventResponder responder = answers::add;
        // The responder is wrapped twice: the inner dispatcher holds it and the outer one is what
        // receives the messages.
        ListenerDispatcher reply = new ListenerDispatcher(new ListenerDispatcher(responder, 0), 0);
        reply.handleMessage(new JSONObject().put("handled", true));
        reply.handleMessage(new JSONObject().put("handled", false));
        reply.handleMessage(new JSONObject());
        reply.handleMessage(null);
        // Only handled:true yields true; false, a missing key and a null message all yield false.
        assertEquals(Arrays.asList(true, false, false, false), answers);
    }

    /** A pending multi-factor sign-in for a signed-up account; answers what the reply got. */
    Composite resolve(String key, PhoneCodeArgs codeArgs, String assertionKey) {
        // Signing up leaves a session string in auth.currentToken, which becomes the resolver's
        // MfaSession.
        EmailPasswordAuthTaskTest.signUp(key + "@example.com");
        String session = (String) EmailPasswordAuthTaskTest.auth.currentToken;
        // handleMethodCall finds this resolver by the first element of the argument list.
        MultiFactorHandler.resolvers.put(key, new ResolverEntry("test", new MfaSession(session), null));
        Composite reply = new Composite();
        // The arguments are the resolver key, phone code arguments or null, and the key of a
        // stored assertion or null.
        new ListenerDispatcher(new MultiFactorHandler(), 0).handleMethodCall(Arrays.asList(key, codeArgs, assertionKey), reply);
        // Running the main looper's queued work fills the reply before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    @Test
    public void multiFactorSignInWithPhoneCode() {
        Composite reply = resolve("phone", new PhoneCodeArgs("verification", "123456"), null);
        SignedInUser user = (SignedInUser) ((ResultWrapper) reply.content).delegate;
        assertEquals("phone@example.com", user.info.email);
        // A successful sign-in also makes the returned user the same object as auth.currentUser.
        assertSame(user, EmailPasswordAuthTaskTest.auth.currentUser);
    }

    @Test
    public void multiFactorSignInWithStoredTotpAssertion() {
        MultiFactorHandler.assertions.put("totp-1", new TotpAssertion(new TotpInfo("session"), "654321"));
        Composite reply = resolve("totp", null, "totp-1");
        assertEquals("totp@example.com", ((SignedInUser) ((ResultWrapper) reply.content).delegate).info.email);
    }

    @Test
    public void multiFactorFailures() {
        Composite reply = new Composite();
        new ListenerDispatcher(new MultiFactorHandler(), 0).handleMethodCall(Arrays.asList("unknown", null, null), reply);
        // An unknown resolver key is reported through the reply's failure, not thrown.
        assertEquals("Resolver not found", reply.failure.getMessage());
        // With no code arguments and an assertion key that is not in the map, an
        // IllegalArgumentException propagates out of resolve.
        assertThrows(IllegalArgumentException.class, () -> resolve("none", null, "missing"));
    }
}
