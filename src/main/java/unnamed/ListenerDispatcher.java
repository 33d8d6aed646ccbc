/*
 * Adapts many unrelated callback interfaces onto one class, where the kind number passed at
 * construction picks the branch and decides what the single target object is cast to. Task
 * listeners, database transaction bodies, a view filter, a key-event reply handler and a
 * multi-factor sign-in call handler all route through the same two fields. The kind and target
 * must be paired correctly by whoever builds the instance, since each method casts the target
 * without checking. The only state is those two final fields, so instances can be shared freely.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerDispatcher implements OnFailureListener, OnSuccessListener, TransactionBody, ReplyCallback, IncomingMessageHandler, ViewFilter, OnCompleteListener {
    /**
     * Selects the branch inside each callback; methods with a switch treat unlisted kinds as their
     * default case.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and the callback used, such as Class[] for matches or a
     * MetricsResetTask for kind 11 in execute2.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean matches(View view) {
        // A view matches when it is an instance of at least one listed class, so an empty array
        // matches nothing.
        Class[] classArr = (Class[]) this.target;
        for (Class clazz : classArr) {
            if (clazz.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object execute2() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 11 clears the dropped-event records and stamps the metrics upload time in one
            // transaction, so both change together or neither does.
            case 11:
                MetricsResetTask resetTask = (MetricsResetTask) obj;
                EventStore store = (EventStore) resetTask.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated straight into the SQL; with a clock
                    // reading of 1000 the column becomes 1000.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    // Marked successful only after both statements ran; if either throws,
                    // endTransaction in the finally block rolls the work back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                UploadCoordinator coordinator = (UploadCoordinator) obj;
                // Every other kind reads a collection of UploadContext entries inside a store
                // transaction and then schedules each one with the same arguments, 1 and false.
                Iterator it = ((Iterable) ((EventStore) coordinator.eventStore).runInTransaction(new Errors(15))).iterator();
                while (it.hasNext()) {
                    ((Scheduler) coordinator.scheduler).schedule((UploadContext) it.next(), 1, false);
                }
                return null;
        }
    }

    // Removes the first entry equal to the target from the global observer list.
    public final void unregister() {
        // The target must be a BinaryFunction here; it is compared with each stored observer by
        // Equality.areEqual.
        BinaryFunction observer = (BinaryFunction) this.target;
        synchronized (GlobalObservers.lock) {
            Iterable observers = GlobalObservers.observers;
            // Fails with a NullPointerException if the observer list is null, before any copy is
            // made.
            observers.getClass();
            ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(observers));
            boolean z = false;
            for (Object obj : observers) {
                boolean keep = true;
                // Only the first equal entry is dropped; later duplicates of the same observer are
                // kept.
                if (!z && Equality.areEqual(obj, observer)) {
                    z = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(obj);
                }
            }
            // A fresh list replaces the reference under the lock instead of editing the old one in
            // place, so code still iterating the previous list is not disturbed.
            GlobalObservers.observers = arrayList;
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        // The finished task's outcome is ignored in every branch; only the kind decides what
        // happens next.
        switch (i) {
            case 14:
                ResultDelivery.handleIntent((Intent) obj);
                return;
            case 15:
                ((PendingCompletion) obj).source.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Any failure is reported to the ResultCallback as an AUTHORIZE_FAILURE carrying only the
        // exception's message.
        ResultDelivery.deliverFailure((ResultCallback) this.target, new TypedError(ErrorType.AUTHORIZE_FAILURE, exc.getMessage(), null));
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        // Every kind takes the same path: a static field of HiddenActivity is read and discarded,
        // then the function receives the success value.
        UnaryFunction function = (UnaryFunction) this.target;
        switch (i) {
            case 2: {
                int ignored = HiddenActivity.c;
                function.invoke(obj);
                return;
            }
            case 3: {
                int ignored = HiddenActivity.c;
                function.invoke(obj);
                return;
            }
            case 4: {
                int ignored = HiddenActivity.c;
                function.invoke(obj);
                return;
            }
            default: {
                int ignored = HiddenActivity.c;
                function.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void handleMessage(Object obj) {
        // A null reply or one whose JSON cannot be read counts as not handled, so the responder is
        // always told something.
        boolean handled = false;
        // The target is another dispatcher whose own target is the KeyEventResponder.
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.target;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponder) listenerDispatcher.target).onKeyEventHandled(handled);
    }

    @Override
    public final void handleMethodCall(Object obj, Composite reply) {
        MultiFactorHandler handler = (MultiFactorHandler) this.target;
        List list = (List) obj;
        // Arguments arrive as a list: resolver key, optional phone code arguments, then the key of
        // a stored assertion.
        String str = (String) list.get(0);
        PhoneCodeArgs codeArgs = (PhoneCodeArgs) list.get(1);
        String str2 = (String) list.get(2);
        // All outcomes, including failures, are sent to the reply through this callback.
        ResultCallback callback = new ResultCallback(reply, 24);
        ResolverEntry resolver = MultiFactorHandler.resolvers.get(str);
        // An unknown resolver key ends the call with a wrapped "Resolver not found" error and no
        // request is made.
        if (resolver == null) {
            ResultBox result = new ResultBox(new ResultFailure(ErrorMapper.wrap(new Exception("Resolver not found"))));
            callback.invoke(result);
            return;
        }
        FactorAssertion assertion;
        // Phone code arguments take priority; only without them is a previously stored assertion
        // looked up by the third argument.
        if (codeArgs != null) {
            PhoneCredential credential = PhoneCredential.create(codeArgs.verificationId, codeArgs.smsCode);
            assertion = new PhoneAssertion(credential);
        } else {
            assertion = MultiFactorHandler.assertions.get(str2);
        }
        FirebaseAuth firebaseAuthInstance = FirebaseAuth.getInstance(AppHandle.byName(resolver.appName));
        MfaSession session = resolver.session;
        AuthUser user = resolver.user;
        AppHandle app = firebaseAuthInstance.a;
        AuthApiClient client = firebaseAuthInstance.e;
        // The resolver's session is required before either request kind is built.
        Checks.requireNonNull(session);
        Task task;
        if (assertion instanceof PhoneAssertion) {
            PhoneAssertion phoneAssertion = (PhoneAssertion) assertion;
            String sessionId = session.id;
            Checks.requireNotEmpty(sessionId);
            AuthResultCallback resultCallback = new AuthResultCallback(firebaseAuthInstance);
            client.getClass();
            SessionSetup.prepare();
            // The phone request passes a null tenant, while the TOTP branch passes the instance's
            // tenant value.
            AuthRequest request = new StartMfaSignInRequest(phoneAssertion, sessionId, null);
            request.setApp(app);
            request.resultCallback = resultCallback;
            // The resolver's user is attached only when present; otherwise the request keeps its
            // own default.
            if (user != null) {
                request.user = user;
            }
            task = client.submit(request);
        } else {
            // A lookup that found nothing lands here too, since null is neither assertion type; no
            // request is submitted.
            if (!(assertion instanceof TotpAssertion)) {
                Failures.illegalArgument("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                return;
            }
            TotpAssertion totpAssertion = (TotpAssertion) assertion;
            String sessionId = session.id;
            Checks.requireNotEmpty(sessionId);
            String tenantId = firebaseAuthInstance.k;
            AuthResultCallback resultCallback = new AuthResultCallback(firebaseAuthInstance);
            client.getClass();
            AuthRequest request = new StartMfaSignInRequest(totpAssertion, sessionId, tenantId);
            request.setApp(app);
            request.resultCallback = resultCallback;
            if (user != null) {
                request.user = user;
            }
            task = client.submit(request);
        }
        // The submitted task is first continued with a step bound to the resolver, and its
        // completion is then forwarded to the reply callback.
        task.continueWithTask(new TaskStep(resolver, 27)).addOnCompleteListener(new CompletionForwarder(callback, 20));
    }
}
