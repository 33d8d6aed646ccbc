package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    final Application app = RuntimeEnvironment.getApplication();

    static ServiceConnection connection() {
        return new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    @Test
    public void bindServiceTrackedTracksRefusesAndUnbinds() {
        TypedHolder tracker = TypedHolder.getInstance();
        ConcurrentHashMap tracked = (ConcurrentHashMap) tracker.value;
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), "svc.Bound"));
        ServiceConnection conn = connection();
        assertTrue(tracker.bindServiceTracked(app, "test", intent, conn, 1, null));
        assertTrue(tracked.containsKey(conn));
        tracker.unbindSafely(app, conn);
        assertFalse(tracked.containsKey(conn));

        ComponentName failing = new ComponentName(app.getPackageName(), "svc.Unbindable");
        shadowOf(app).declareComponentUnbindable(failing);
        ServiceConnection failed = connection();
        assertFalse(tracker.bindServiceTracked(app, "test", new Intent().setComponent(failing), failed, 1, null));
        assertFalse(tracked.containsKey(failed));

        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = "com.stopped";
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        ServiceConnection refused = connection();
        assertFalse(tracker.bindServiceTracked(app, "test", new Intent().setComponent(new ComponentName("com.stopped", "S")), refused, 1, null));
        assertFalse(tracked.containsKey(refused));

        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbindSafely(app, connection());
    }

    @Test
    public void acceptWritesTheRequestOneWayAndCompletesTheTask() throws Exception {
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc.IRequests");
                received.add(code);
                received.add(flags);
                received.add(data.readInt());
                received.add(data.readBundle(getClass().getClassLoader()).getString("id"));
                return true;
            }
        };
        Bundle fields = new Bundle();
        fields.putString("id", "r1");
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new TypedHolder(new ParcelableRequest(fields), 3)
                .accept(new ServiceClient(new ServiceProxy(remote, "svc.IRequests")), source);
        assertEquals(List.of(1, 1, 1, "r1"), received);
        assertTrue(source.getTask().isSuccessful());
    }

    static class Reply implements ChannelResult {
        final List<Object> log = new ArrayList<>();

        public void success(Object result) {
            log.add(result);
        }

        public void error(String code, String message, Object details) {
            log.add(code + ": " + message);
        }

        public void notImplemented() {
            log.add("notImplemented");
        }
    }

    static List<Object> call(TypedHolder handler, String method, Object arguments) {
        Reply reply = new Reply();
        handler.handleMethodCall(new CallRecord(method, arguments), reply);
        return reply.log;
    }

    @Test
    public void scribeAndSensitiveContentCalls() {
        View view = new View(app);
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        TypedHolder scribe = new TypedHolder(new HandlerSlot(new PairHolder(imm, view)), 20);
        assertEquals(List.of(false), call(scribe, "Scribe.isFeatureAvailable", null));
        assertEquals(List.of(false), call(scribe, "Scribe.isStylusHandwritingAvailable", null));
        assertEquals(Collections.singletonList(null), call(scribe, "Scribe.startStylusHandwriting", null));
        assertEquals(List.of("notImplemented"), call(scribe, "Scribe.other", null));

        TypedHolder sensitive = new TypedHolder(new HandlerSlot(new SensitivityTarget(view)), 21);
        assertEquals(List.of(true), call(sensitive, "SensitiveContent.isSupported", null));
        assertEquals(Collections.singletonList(null), call(sensitive, "SensitiveContent.setContentSensitivity", 1));
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.getContentSensitivity());
        assertEquals(List.of(1), call(sensitive, "SensitiveContent.getContentSensitivity", null));
        assertEquals(List.of("error: contentSensitivityIndex 7 not known to the SensitiveContentChannel."),
                call(sensitive, "SensitiveContent.setContentSensitivity", 7));
        assertEquals(List.of("notImplemented"), call(sensitive, "SensitiveContent.other", null));
    }

    @Test
    public void pendingCallGetsSuccessOrError() {
        Reply reply = new Reply();
        TypedHolder holder = new TypedHolder(new CallContext(new PendingCall(reply)), 11);
        holder.onSuccess(Map.of("k", "v"));
        holder.reportError(new IllegalStateException("denied"));
        assertEquals(List.of(Map.of("k", "v"), "error: denied"), reply.log);
    }

    @Test
    public void awaitEmojiLoadCompletesWhenLoaded() throws Exception {
        EmojiLoader loader = EmojiLoader.get();
        loader.loadState = 0;
        PendingResult later = new TypedHolder(12).awaitEmojiLoad();
        assertFalse(later.isDone());
        loader.finishLoading(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, later.get());
        assertEquals(true, new TypedHolder(12).awaitEmojiLoad().get());
    }

    @Test
    public void deliverIntentSenderResultReachesTheFragment() {
        List<Object> results = new ArrayList<>();
        FragmentHost host = new FragmentHost();
        host.fragmentStore.active.put("f1", new ManagedFragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode + "/" + resultCode);
            }
        });
        TypedHolder holder = new TypedHolder(host, 14);
        host.pendingIntentSenders.add(new LaunchedRequest("f1", 7));
        host.pendingIntentSenders.add(new LaunchedRequest("gone", 8));
        holder.deliverIntentSenderResult(new IntentSenderResult(-1, null));
        holder.deliverIntentSenderResult(new IntentSenderResult(-1, null));
        holder.deliverIntentSenderResult(new IntentSenderResult(-1, null));
        assertEquals(List.of("7/-1"), results);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FragmentManager")) {
            logged.add(item.msg.replace(" for " + holder, ""));
        }
        assertEquals(List.of("Intent Sender result delivered for unknown Fragment gone", "No IntentSenders were started"), logged);
    }

    @Test
    public void authHelpers() {
        FirebaseAuth auth = FirebaseAuth.getInstance(AppHandle.byName("credential-test"));
        assertEquals("google.com", TypedHolder.createProviderCredential("google.com", auth).method);
        assertThrows(IllegalArgumentException.class, () -> TypedHolder.createProviderCredential("facebook.com", auth));
        SignInSupport.allowedApps.add(auth.a);
        assertSame(auth, TypedHolder.createProviderCredential("facebook.com", auth).arguments);

        List<Object> results = new ArrayList<>();
        TypedHolder.runWithCurrentUser(null, results::add, user -> { throw new AssertionError(); });
        PlatformError error = (PlatformError) ((FailureHolder) ((ResultBox) results.get(0)).value).exception;
        assertEquals("NO_CURRENT_USER", error.code);
        TypedHolder.runWithCurrentUser(new SignedInUser(AppHandle.byName("user-test"), null), results::add, user -> Tasks.forResult("token"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token", ((ResultBox) results.get(1)).value);
    }
}
