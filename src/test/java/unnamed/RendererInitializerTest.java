/*
 * Tests a handler that, for kind 0, starts a Renderer with the requested mode and, for kind 1,
 * initializes it; every reply goes through a callback that appends to a list.
 * Renderer.pendingCallback is static state shared by all renderers. A start made while it is set
 * is refused, so it is cleared before each test and again between the two starts. The last test
 * shows that a start also installs a global bitmap descriptor factory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RendererInitializerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Collects every reply sent through the callback. send returns the most recent one.
     */
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void noPendingRequest() {
        // Because the field is static, a value left over from another test would make this test's
        // first start be refused.
        Renderer.pendingCallback = null;
    }

    private Object send(Renderer renderer, int kind, Object message) {
        // replies::add is the reply callback. send assumes each call produces at least one reply;
        // otherwise get(-1) throws.
        new RendererInitializer(renderer, kind).accept(message, replies::add);
        return replies.get(replies.size() - 1);
    }

    @Test
    public void aFirstRequestStartsWithTheMappedModeAndASecondIsRefused() {
        Renderer renderer = new Renderer(app);
        assertEquals(Arrays.asList(RendererMode.LEGACY), send(renderer, 0, Arrays.asList(RendererMode.LEGACY)));
        assertTrue(renderer.initialized);
        // A second start on the same renderer replies with a three-element error list: code,
        // message and null details.
        assertEquals(Arrays.asList("Renderer already initialized", "Renderer initialization called multiple times", null),
                send(renderer, 0, Arrays.asList(RendererMode.LATEST)));
        // Clearing the static field lets a fresh renderer accept the LATEST mode.
        Renderer.pendingCallback = null;
        assertEquals(Arrays.asList(RendererMode.LATEST), send(new Renderer(app), 0, Arrays.asList(RendererMode.LATEST)));
    }

    @Test
    public void theOtherKindRepliesNullOrTheErrorList() {
        // A successful kind 1 call replies with a list holding a single null.
        assertEquals(Arrays.asList((Object) null), send(new Renderer(app), 1, null));
        // A null context makes initialize throw NullPointerException. The reply then holds the
        // exception's simple name, its toString, and a "Cause: ..., Stacktrace: ..." string.
        List failed = (List) send(new Renderer(null), 1, null);
        assertEquals(Arrays.asList("NullPointerException", "java.lang.NullPointerException: Context is null"), failed.subList(0, 2));
        assertTrue(((String) failed.get(2)).startsWith("Cause: null, Stacktrace: java.lang.NullPointerException"));
        Renderer refusing = new Renderer(app) {
            @Override
            public void initialize() {
                // The fields of RendererError come back in the reply in the order code, message,
                // details: "maps", "No renderer", 7.
                throw new RendererError("maps", "No renderer", 7);
            }
        };
        assertEquals(Arrays.asList("maps", "No renderer", 7), send(refusing, 1, null));
    }

    @Test
    public void theStartInstallsADescriptorFactoryThatMakesOneBinderPerCall() {
        // With the global factory cleared, a conversion fails with NullPointerException before any
        // start has happened.
        RuntimeGlobals.bitmapDescriptorFactory = null;
        assertThrows(NullPointerException.class, () -> MultiTypeHelper.toBitmapDescriptor(new DescriptorConfig()));
        // Even a start with a null mode installs the factory.
        send(new Renderer(app), 0, Arrays.asList((Object) null));
        // The installed factory is a RemoteProxy whose remote is the recording stub.
        MapServiceStub service = (MapServiceStub) ((RemoteProxy) RuntimeGlobals.bitmapDescriptorFactory).remote;
        Object first = MultiTypeHelper.toBitmapDescriptor(new DescriptorConfig()).remoteObject.asBinder();
        // Each conversion sends a new binder under code 8, and the stub's entry for code 8 then
        // holds the latest one. So after two calls it is the second binder, which is a different
        // object from the first.
        assertSame(service.received.get(8).get(0), first);
        Object second = MultiTypeHelper.toBitmapDescriptor(new DescriptorConfig()).remoteObject.asBinder();
        assertSame(service.received.get(8).get(0), second);
        assertNotSame(first, second);
    }
}
