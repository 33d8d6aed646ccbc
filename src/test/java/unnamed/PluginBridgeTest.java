/*
 * Robolectric tests at xhdpi density, with a shadow that counts restartInput calls, covering
 * PluginBridge built around different targets and integers. The targets include method channels on
 * a MessageBus, Flutter text input, system UI, haptics and clipboard, a push-message store in
 * shared preferences, binder calls, Play services task callbacks, deferred actions, a texture
 * surface producer and a Tink keyset. The send and call helpers return the log of a
 * TypedHolderTest.Reply, so each assertion compares the entries a reply recorded.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.proto.Keyset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.view.TextureRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * xhdpi is a density scale of 2, which the rectangle check in textInput depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", shadows = PluginBridgeTest.CountingInput.class)
public class PluginBridgeTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Implements(InputMethodManager.class)
    public static class CountingInput extends ShadowInputMethodManager {
        /**
         * Static and never reset by the shadow, so a test sets it to 0 before counting.
         */
        static int restarts;

        @Implementation
        protected void restartInput(View view) {
            // Replaces the real restart with a counter.
            restarts++;
        }
    }

    static List<Object> send(MessageBus bus, String channel, String method, Object arguments) {
        TypedHolderTest.Reply reply = new TypedHolderTest.Reply();
        // The bus picks the handler by channel name and passes it the method and arguments.
        bus.send(channel, new CallRecord(method, arguments), reply);
        return reply.log;
    }

    static List<Object> call(PluginBridge bridge, String method, Object arguments) {
        TypedHolderTest.Reply reply = new TypedHolderTest.Reply();
        bridge.onMethodCall(new CallRecord(method, arguments), reply);
        return reply.log;
    }

    @Test
    public void channelsReachTheirHandlers() throws Exception {
        MessageBus bus = new MessageBus();
        View view = new View(app);
        // These bridges are not kept in variables; later sends still reach them through the bus,
        // so constructing one with the bus attaches it there.
        new PluginBridge(bus, 21).target = new SensitivityTarget(view);
        new PluginBridge(bus, 20).target = new PairHolder(app.getSystemService(InputMethodManager.class), view);
        assertEquals(List.of(true), send(bus, "flutter/sensitivecontent", "SensitiveContent.isSupported", null));
        // A String passed where another type is expected is reported as an error entry holding the
        // ClassCastException message.
        assertTrue(send(bus, "flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", "high").get(0).toString()
                .startsWith("error: class java.lang.String cannot be cast"));
        assertEquals(List.of(false), send(bus, "flutter/scribe", "Scribe.isFeatureAvailable", null));
        // An unknown method on a known channel answers notImplemented.
        assertEquals(List.of("notImplemented"), send(bus, "flutter/scribe", "Scribe.unknown", null));

        PluginBridge localization = new PluginBridge(new CallRecord(null, new ComponentRef(app, null)), 14);
        assertEquals(List.of(app.getString(R.string.app_name)),
                call(localization, "Localization.getStringResource", new JSONObject("{\"key\":\"app_name\",\"locale\":\"pt-BR\"}")));
        // Without a key the JSONObject lookup fails and its message is replied as an error.
        assertEquals(List.of("error: No value for key"), call(localization, "Localization.getStringResource", new JSONObject()));
        // With a null component reference the reply records nothing at all.
        assertEquals(List.of(), call(new PluginBridge(new CallRecord(null, null), 14), "Localization.getStringResource", null));

        PluginBridge cursor = new PluginBridge(new ComponentRef(app, new FlowSource(view, List.of())), 15);
        assertEquals(List.of(true), call(cursor, "activateSystemCursor", new HashMap<>(Map.of("kind", "click"))));
        // A "click" cursor sets a pointer icon on the view.
        assertNotNull(view.getPointerIcon());

        List<Object> checked = new ArrayList<>();
        PluginBridge spellCheck = new PluginBridge(new ComponentRef(app, new SpellCheckService(app) {
            @Override
            public void initiateSpellCheck(String locale, String text, ChannelResult result) {
                checked.add(locale + ":" + text);
            }
        }), 16);
        // The arguments are locale then text; the overriding service never answers, so the reply
        // stays empty.
        assertEquals(List.of(), call(spellCheck, "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en-US", "helo"))));
        assertEquals(List.of("en-US:helo"), checked);
        assertEquals(List.of("notImplemented"), call(spellCheck, "SpellCheck.other", null));
    }

    @Test
    public void textInput() {
        View view = new View(app);
        TextInputPlugin input = new TextInputPlugin(view);
        PluginBridge bridge = new PluginBridge(input, 30);
        EditableState old = input.mEditable;
        old.addListener(input);
        // Starts input for client 5 with text "hi" and selection 0 to 2.
        bridge.beginInput(5, new InputConfiguration(new ValueHolder(new EditingValue("hi", 0, 2), 0)));
        // Beginning input moves the plugin from the old editable to a new one, where it is the
        // only listener.
        assertFalse(old.listeners.contains(input));
        assertEquals(List.of(input), input.mEditable.listeners);
        assertEquals("hi", input.mEditable.value.text);
        assertTrue(input.mRestartInputPending);

        // Column-major 4x4 matrix; the translation 10.2, 3 sits in positions 12 and 13.
        double[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 10.2, 3, 0, 1};
        bridge.updateRectFromMatrix(40.3, 17, matrix);
        // At scale 2: left 10.2 × 2 = 20.4 gives 20, top 3 × 2 = 6, right (10.2 + 40.3) × 2 = 101,
        // bottom (3 + 17) × 2 = 40.
        assertEquals(new Rect(20, 6, 101, 40), input.lastClientRect);

        CountingInput.restarts = 0;
        bridge.updateEditingState(new EditingValue("abc", 0, 2)); // restart pending from beginInput
        bridge.updateEditingState(new EditingValue("xab", 1, 3)); // same composing text
        // Composing ranges 0..2 of "abc" and 1..3 of "xab" both cover "ab", so only the restart
        // left pending by beginInput happens.
        assertEquals(1, CountingInput.restarts);
        // The composing text changes to "ac", which forces a second restart.
        bridge.updateEditingState(new EditingValue("xac", 1, 3));
        assertEquals(2, CountingInput.restarts);
    }

    @Test
    public void platformSystemUiHapticsAndClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        PlatformHelper helper = new PlatformHelper(activity);
        PluginBridge platform = new PluginBridge(helper, 40);
        platform.applySystemUiFlags(new ArrayList<>());
        // An empty overlay list gives 5894.
        assertEquals(5894, decor.getSystemUiVisibility());
        platform.applySystemUiFlags(new ArrayList<>(List.of(SystemUiOverlay.TOP_OVERLAYS, SystemUiOverlay.BOTTOM_OVERLAYS)));
        assertEquals(1280, decor.getSystemUiVisibility());
        int[] expected = {1798, 3846, 5894};
        for (int mode = 1; mode <= 3; mode++) {
            platform.setSystemUiMode(mode);
            assertEquals(expected[mode - 1], decor.getSystemUiVisibility());
        }
        // Mode 4 turns on edge-to-edge and clears all visibility flags; switching back to mode 1
        // turns it off.
        platform.setSystemUiMode(4);
        assertTrue(helper.edgeToEdge);
        assertEquals(0, decor.getSystemUiVisibility());
        platform.setSystemUiMode(1);
        assertFalse(helper.edgeToEdge);

        platform.performHaptic(3);
        // The haptic constant passed in reaches the decor view unchanged.
        assertEquals(3, shadowOf(decor).lastHapticFeedbackPerformed());

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // An empty clipboard answers null.
        assertNull(platform.getClipboardData(null));
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "copied"));
        assertEquals("copied", platform.getClipboardData(ClipboardFormat.PLAIN_TEXT));
        clipboard.setPrimaryClip(ClipData.newRawUri("label", Uri.parse("https://example.invalid/x")));
        // A clip holding only a URI answers null.
        assertNull(platform.getClipboardData(null));
    }

    @Test
    public void pushMessageStore() throws Exception {
        // The store reads its preferences through this context, so it must be set before
        // getInstance.
        AppGlobals.appContext = app;
        PluginBridge store = PluginBridge.getInstance();
        store.saveNotification(new PushMessage("m1", Map.of("k", "v"), 5));
        Map<String, Object> message = (Map<String, Object>) store.getNotificationData("m1").get("message");
        // The stored map holds the id, data and sent time, with "to" equal to the message id.
        assertEquals(Map.of("messageId", "m1", "data", Map.of("k", "v"), "sentTime", 5, "to", "m1"), message);
        store.removeNotification("m1");
        assertNull(store.getNotificationData("m1"));

        // Saves 101 messages, n000 through n100.
        for (int i = 0; i <= 100; i++) {
            store.saveNotification(new PushMessage(String.format("n%03d", i), Map.of(), i));
        }
        // The oldest id is evicted, leaving 100, and the stored id list starts with the oldest one
        // still kept.
        assertNull(store.getNotificationData("n000"));
        assertNotNull(store.getNotificationData("n001"));
        assertTrue(store.getPreferences().getString("notification_ids", "").startsWith("n001,"));
    }

    @Test
    public void binderCallbacksAndSurface() throws Exception {
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Checks the interface token, then records code, flags and the first int of the
                // payload.
                data.enforceInterface("svc.I");
                received.add(code + "/" + flags + "/" + data.readInt());
                return true;
            }
        };
        ServiceClient client = new ServiceClient(new ServiceProxy(remote, "svc.I"));
        TaskCompletionSource<Void> sent = new TaskCompletionSource<>();
        new PluginBridge(new ParcelableRequest(new Bundle()), 50).accept(client, sent);
        new PluginBridge((Object) null, 50).accept(client, new TaskCompletionSource<Void>());
        // Both calls use code 1 and the one-way flag; the first int is 1 with a Bundle request and
        // 0 with a null one.
        assertEquals(List.of("1/1/1", "1/1/0"), received);
        assertTrue(sent.getTask().isSuccessful());

        ComponentRef ref = new ComponentRef(app, null);
        TaskCompletionSource<VerificationResponse> verified = new TaskCompletionSource<>();
        new PluginBridge(ref, new VerificationCallback(verified)).reportStatus("denied");
        // The status string becomes the message of the ApiException that fails the task.
        assertEquals("denied", ((ApiException) verified.getTask().getException()).getStatus().getStatusMessage());
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        new PluginBridge(ref, new TokenCallback(token)).onResult(new TokenResponse("tok"));
        assertEquals("tok", token.getTask().getResult());

        DeferredHost host = new DeferredHost();
        List<Object> ran = new ArrayList<>();
        List<PendingAction> actions = (List<PendingAction>) host.pendingActions;
        actions.add(() -> ran.add("first"));
        actions.add(() -> ran.add("second"));
        host.savedState = new Bundle();
        DelegateInstance delegate = new DelegateInstance() {};
        new PluginBridge(host, 51).resetCallbacks(delegate);
        // resetCallbacks runs the pending actions in the order added.
        assertEquals(List.of("first", "second"), ran);
        assertSame(delegate, host.delegate);
        assertTrue(actions.isEmpty());
        // It also installs the delegate, empties the action list and clears the saved state.
        assertNull(host.savedState);

        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer(7);
        PluginBridge surface = new PluginBridge(producer, 52);
        surface.setSize(4, 3);
        // The id comes from the producer's 7, widened to long.
        assertEquals(List.of(4, 3, 7L), List.of(surface.getWidth(), surface.getHeight(), surface.getId()));
        surface.scheduleFrame();
        surface.release();
        assertEquals(1, producer.framesScheduled);
        assertTrue(producer.released);
        // After release, scheduling another frame throws NullPointerException.
        assertThrows(NullPointerException.class, surface::scheduleFrame);
    }

    @Test
    public void keysetHandle() throws Exception {
        // Registering the AEAD config lets generateNew accept the AES128_GCM template.
        AeadConfig.register();
        Keyset keyset = CleartextKeysetHandle.getKeyset(KeysetHandle.generateNew(KeyTemplates.get("AES128_GCM")));
        KeysetHolder holder = new KeysetHolder(keyset.toBuilder());
        KeyHandle handle = new PluginBridge(new KeysetConfig(app, "keys", null, holder)).getKeysetHandle();
        // The handle built from the holder keeps the generated keyset's primary key id.
        assertEquals(keyset.getPrimaryKeyId(), handle.handle.getKeysetInfo().getPrimaryKeyId());
    }
}
