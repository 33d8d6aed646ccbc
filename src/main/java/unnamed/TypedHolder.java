/*
 * Holds one untyped payload in value, and the kind given at construction decides what that payload
 * is. The same object serves many unrelated interfaces: X25519 key agreement over a JCA provider,
 * tracked service binding, Flutter channel handlers, render-surface listener swaps, HTTP callback
 * completion, pointer-change diffing and module definitions. Each method casts value to the type
 * it needs. Calling a method on an instance built for another kind therefore throws
 * ClassCastException. Only forwardSuspend and handleMethodCall branch on kind itself. getInstance
 * lazily creates one shared kind-1 instance, whose ConcurrentHashMap backs bindServiceTracked and
 * unbindSafely.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.mercadopago.sdk.android.coremethods.data.remote.service.CoreMethodsService;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;

import javax.crypto.KeyAgreement;

import retrofit2.Response;

public final class TypedHolder implements KeyAgreementEngine, SuspendFlow, ModuleListProvider, ResponseCallback,
        ConnectionResultListener, IndexedLookup, ChannelCallHandler, ActivityResultHandler, ScopeInvoker,
        ObserverBinder, RenderSurfaceCallbacks, FailureListener, TwoArgConsumer, SuccessListener, ValueSupplier,
        CallbackTarget {
    public static volatile TypedHolder sharedInstance;
    /**
     * Created lazily by getInstance; volatile so that the unsynchronized first check never sees a
     * partly constructed object.
     */
    public static volatile TypedHolder instance;
    /**
     * Monitor that getInstance holds while it creates instance, so concurrent first calls build
     * only one object.
     */
    public static final Object lock = new Object();
    /**
     * Fallback info factory for kind 2, kept when the reflective lookup of the descriptor factory
     * fails.
     */
    public static final BasicInfoFactory emptyInfoFactory = new BasicInfoFactory(1);
    // DER header of a PKCS#8 encoded X25519 private key
    public static final byte[] pkcs8Prefix = {48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
    // DER header of an X.509 encoded X25519 public key
    public static final byte[] x509Prefix = {48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
    // Selects which of the behaviours of this class the instance provides
    public final int kind;
    /**
     * Payload whose runtime type depends on kind or on the constructor used; methods cast it
     * without checking.
     */
    public Object value;

    /**
     * Builds the default payload: kind 1 gets a ConcurrentHashMap for service binding, 2 a
     * composite info factory, 7 a module-loaded dependency container, 17 an API-dependent
     * delegate, 18 a LongSparseMap for computeDiffs, and any other kind a HashMap.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                value = new ConcurrentHashMap<>();
                return;
            case 2:
                {
                    InfoFactory factory = TypedHolder.emptyInfoFactory;
                    SchemaRegistry registry = SchemaRegistry.instance;
                    try {
                        // Reflection keeps the descriptor-based factory optional: if the class or
                        // method is absent, any exception is swallowed and the empty fallback
                        // stays in place.
                        factory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception ignored) {}
                    // The generated instance comes first in the composite, followed by the
                    // reflected or fallback factory.
                    InfoFactory[] factories = {BasicInfoFactory.generatedInstance, factory};
                    CompositeInfoFactory composite = new CompositeInfoFactory();
                    composite.factories = factories;
                    Charset charset = ByteEncodings.defaultCharset;
                    value = composite;
                    return;
                }
            case 7:
                {
                    ChannelHolder current = ChannelHolder.current;
                    // Kind 7 requires ChannelHolder.current to be set beforehand; otherwise
                    // construction fails with NotInitializedException.
                    if (current == null) {
                        throw new NotInitializedException(2);
                    }
                    DependencyContainer container = (DependencyContainer) current.payload;
                    // createModules reads no instance fields, so it can run here before value is
                    // assigned.
                    List modules = createModules();
                    container.loadModules(modules, true);
                    value = container;
                    return;
                }
            case 17:
                // Android P (API 28) and later get Api28Delegate; older versions get
                // LegacyDelegate. Both are built with argument 15.
                value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new Api28Delegate(15) : new LegacyDelegate(15);
                return;
            case 18:
                value = new LongSparseMap(10);
                return;
            default:
                value = new HashMap<>();
                return;
        }
    }

    /**
     * The caller must supply a payload of the type that the methods used for this kind will cast
     * to.
     */
    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 5. A null client fails here with NullPointerException instead of later in
     * handleConnectionResult.
     */
    public TypedHolder(com.google.android.gms.common.internal.a client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.value = client;
    }

    /**
     * Kind 29; only payload is stored, and applyTo later hands it to receivers.
     */
    public TypedHolder(ObserverSource source, Payload payload) {
        this.kind = 29;
        this.value = payload;
    }

    /**
     * Kind 13: a channel named flutter/keyevent that encodes messages with KeyEventCodec.
     */
    public TypedHolder(MessageBus messenger) {
        this.kind = 13;
        this.value = new ChannelHolder(messenger, "flutter/keyevent", KeyEventCodec.INSTANCE, null, 4);
    }

    /**
     * Kind 22. Android R (API 30) and later use KeyboardControllerApi30, with the view also
     * assigned to its view field; older versions use CompatHolder.
     */
    public TypedHolder(View view) {
        this.kind = 22;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            KeyboardControllerApi30 controller = new KeyboardControllerApi30(view, 22);
            controller.view = view;
            this.value = controller;
        } else {
            this.value = new CompatHolder(view, 22);
        }
    }

    /**
     * Sets only kind and leaves value null. The boolean exists only to tell this signature apart
     * from the one-argument constructor.
     */
    public TypedHolder(int id, boolean _ignored) {
        this.kind = id;
    }

    /**
     * Double-checked locking: the first call creates a kind-1 instance under lock, and later calls
     * return it without locking.
     */
    public static TypedHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TypedHolder(1);
                }
            }
        }

        // Reads the volatile field once, so the check and the return see the same object.
        TypedHolder current = instance;
        BaseState.checkNotNull(current);
        return current;
    }

    /**
     * Kind 28, wrapping a buffer whose capacity comes from Capacity.forIndex(index).
     */
    public static TypedHolder fromIndex(int index) {
        return new TypedHolder(BufferFactory.create(Capacity.forIndex(index)), 28);
    }

    /**
     * Requires a non-empty id and a non-null auth. For facebook.com, SignInSupport must allow the
     * sign-in; otherwise an illegal-argument error is raised, and null is returned only if that
     * call returns. Any other id yields a CallRecord of id and auth.
     */
    public static CallRecord createProviderCredential(String id, FirebaseAuth auth) {
        BaseState.checkNotEmpty(id);
        BaseState.checkNotNull(auth);
        if ("facebook.com".equals(id) && !SignInSupport.isAllowed(auth.a)) {
            Errors.illegalArgument("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
            return null;
        } else {
            return new CallRecord(id, auth);
        }
    }

    /**
     * A null user sends the error callback a ResultBox wrapping a failure with code
     * NO_CURRENT_USER. Otherwise successCallback must return a Task, whose completion
     * UserTaskListener observes with the user and the error callback.
     */
    public static void runWithCurrentUser(SignedInUser user, UnaryFunction errorCallback, UnaryFunction successCallback) {
        if (user == null) {
            PlatformError exception = new PlatformError("NO_CURRENT_USER", "No user currently signed in.", null);
            FailureHolder result = new FailureHolder(exception);
            errorCallback.invoke(new ResultBox(result));
        } else {
            ((Task) successCallback.invoke(user)).addOnCompleteListener(new UserTaskListener(user, errorCallback));
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * value must be a Provider that supports XDH. bytes1 is a raw 32-byte private key and bytes2 a
     * raw 32-byte public key. Each gets its DER header prepended so KeyFactory can parse it: 16 +
     * 32 = 48 bytes of PKCS#8 and 12 + 32 = 44 bytes of X.509. Any other length throws
     * InvalidKeyException before any agreement runs.
     */
    @Override
    public byte[] deriveX25519Secret(byte[] bytes1, byte[] bytes2) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        Provider provider = (Provider) value;

        KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);

        byte[] keyBytes;
        if (bytes1.length == 32) {
            keyBytes = ByteArrays.concat(pkcs8Prefix, bytes1);
        } else {
            throw new InvalidKeyException("Invalid X25519 private key");
        }

        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey customPrivateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        if (bytes2.length == 32) {
            keyBytes = ByteArrays.concat(x509Prefix, bytes2);
        } else {
            throw new InvalidKeyException("Invalid X25519 public key");
        }

        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        KeyAgreement agreement = KeyAgreement.getInstance("XDH", provider);
        agreement.init(customPrivateKey);
        // true marks this as the last phase; a two-party agreement needs exactly one doPhase
        // before generateSecret.
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) taskSource;
            RemoteProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            ParcelableRequest request = (ParcelableRequest) this.value;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            int version = ParcelHelper.version;
            // The usual non-null marker that the receiving side reads before unparcelling the
            // request that follows.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            try {
                proxy.remote.transact(1, data, null, 1);
            } finally {
                // Recycled in finally, so the parcel returns to the pool even when transact
                // throws.
                data.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object forwardSuspend(ValueCollector upstream, Resumable continuation) {
        Object result;
        switch (kind) {
            case 4:
                result = ((HandlerSlot) value).runSuspend(new CollectorAdapter(upstream, 0), continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }

                break;

            default:
                result = ((SharedScope) this.value).collectInto(new CollectorAdapter(upstream, 2), continuation);

                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }

                break;
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public void applyTo(Receiver cb) {
        cb.receive((Payload) value);
    }

    @Override
    public List createModules() {
        DiModule[] modules = new DiModule[4];
        DiModule serviceModule = modules[0] = new DiModule();
        IndexedDefinition serviceDefinition = new IndexedDefinition(15);
        ScopeQualifier serviceScope = SharedScope.rootQualifier;
        BeanSpec serviceBean = new BeanSpec(serviceScope, KClasses.of(CoreMethodsService.class), null, serviceDefinition, BeanKind.Singleton);
        serviceModule.register(new SingleInstanceProvider(serviceBean));
        DiModule repositoryModule = modules[1] = new DiModule();
        IndexedDefinition repositoryDefinition = new IndexedDefinition(5);
        ScopeQualifier repositoryScope = SharedScope.rootQualifier;
        BeanSpec repositoryBean = new BeanSpec(repositoryScope, KClasses.of(CoreMethodsRepository.class), null, repositoryDefinition, BeanKind.Factory);
        repositoryModule.register(new NewInstanceProvider(repositoryBean));
        DiModule dataSourceModule = modules[2] = new DiModule();
        IndexedDefinition dataSourceDefinition = new IndexedDefinition(19);
        ScopeQualifier dataSourceScope = SharedScope.rootQualifier;
        BeanSpec dataSourceBean = new BeanSpec(dataSourceScope, KClasses.of(CoreMethodsDataSource.class), null, dataSourceDefinition, BeanKind.Factory);
        dataSourceModule.register(new NewInstanceProvider(dataSourceBean));
        new ModuleConfigurer(12).invoke(modules[3] = new DiModule());
        return BaseState.listOf(modules);
    }

    @Override
    public void setRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
        SurfaceHost host = (SurfaceHost) this.value;
        io.flutter.embedding.engine.renderer.FlutterRenderer previous = host.renderer;
        if (previous != null) {
            previous.removeIsDisplayingFlutterUiListener(host.renderListener);
        }
        host.renderer = renderer;
    }

    @Override
    public void attachRenderer() {
        SurfaceHost host = (SurfaceHost) this.value;
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = host.renderer;
        if (renderer != null) {
            renderer.addIsDisplayingFlutterUiListener(host.renderListener);
        }
    }

    @Override
    public void hideAndDetachRenderer() {
        SurfaceHost host = (SurfaceHost) this.value;
        host.view.setAlpha(0.0F);
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = host.renderer;
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(host.renderListener);
        }

        host.renderer = null;
    }

    /**
     * value must be an XDH-capable Provider; key size 255 selects X25519. The encoded keys are cut
     * down to raw 32-byte keys: 48-byte PKCS#8 minus its 16-byte header, and 44-byte X.509 minus
     * its 12-byte header. An unexpected length or header goes to CryptoErrors.fail, and null is
     * returned if that call returns.
     */
    public GeneratedKeyPair generateX25519KeyPair() throws NoSuchAlgorithmException {
        Provider provider = (Provider) value;
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("XDH", provider);
        kpg.initialize(255);

        KeyPair keyPair = kpg.generateKeyPair();

        byte[] customPrivateKey = keyPair.getPrivate().getEncoded();

        if (customPrivateKey.length == 48) {
            if (ByteCompare.hasPrefix(pkcs8Prefix, customPrivateKey)) {
                // For example, a 48-byte encoding keeps bytes 16 to 47, which are the 32 raw key
                // bytes.
                customPrivateKey = Arrays.copyOfRange(customPrivateKey, 16, customPrivateKey.length);
            } else {
                CryptoErrors.fail("Invalid encoded private key prefix");
                return null;
            }
        } else {
            CryptoErrors.fail("Invalid encoded private key length");
            return null;
        }

        byte[] customPublicKey = keyPair.getPublic().getEncoded();

        if (customPublicKey.length == 44) {
            if (ByteCompare.hasPrefix(x509Prefix, customPublicKey)) {
                customPublicKey = Arrays.copyOfRange(customPublicKey, 12, customPublicKey.length);
            } else {
                CryptoErrors.fail("Invalid encoded public key prefix");
                return null;
            }
        } else {
            CryptoErrors.fail("Invalid encoded public key length");
            return null;
        }

        return new GeneratedKeyPair(customPrivateKey, customPublicKey);
    }

    /**
     * value must be the kind-1 ConcurrentHashMap. An intent without a component skips the
     * stopped-package check; a package that cannot be found counts as not stopped. A connection
     * that is not a ManagedConnection is recorded before binding and removed when binding throws
     * or returns false, so the map keeps only bound connections. ManagedConnection instances never
     * touch the map.
     */
    public boolean bindServiceTracked(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) value;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean isPackageStopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                isPackageStopped = (PackageInspector.of(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                isPackageStopped = false;
            }

            if (isPackageStopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean bound;
        if (!(connection instanceof ManagedConnection)) {
            // An equal but distinct connection already in the map only causes a warning; binding
            // still goes ahead.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, tag,
                        intent.getAction()));
            }

            if (executor == null) {
                executor = null;
            }

            try {
                // The executor overload of bindService is used only on Android Q (API 29) and
                // later, and only when an executor was given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable t) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection; the original failure is then rethrown.
                connections.remove(connection, connection);
                throw t;
            }

            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }

            bound = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null
                    ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
        }

        return bound;
    }

    /**
     * Managed or untracked connections are unbound directly. A tracked one is unbound through its
     * mapped instance, and its entry is removed in finally even if unbinding throws an exception
     * that is not caught here.
     */
    public void unbindSafely(Context context, ServiceConnection sc) {
        ConcurrentHashMap map = (ConcurrentHashMap) value;

        if (sc instanceof ManagedConnection || !map.containsKey(sc)) {
            try {
                context.unbindService(sc);
            } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException re) {
                // the service is no longer bound
            }
        } else {
            try {
                ServiceConnection tracked = (ServiceConnection) map.get(sc);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | NoSuchElementException | IllegalStateException re) {
                    // the service is no longer bound
                }
            } finally {
                map.remove(sc);
            }
        }
    }

    @Override
    public IndexedEntry get(int i) {
        return (IndexedEntry) value;
    }

    @Override
    public void deliverIntentSenderResult(Object result) {
        IntentSenderResult senderResult = (IntentSenderResult) result;
        FragmentHost manager = (FragmentHost) this.value;
        LaunchedRequest request = (LaunchedRequest) manager.pendingIntentSenders.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            String who = request.who;
            int requestCode = request.requestCode;
            ManagedFragment fragment = manager.fragmentStore.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                fragment.onActivityResult(requestCode, senderResult.resultCode, senderResult.data);
            }
        }
    }

    // Completes right away when loading already succeeded, otherwise once the loader reports its state
    public PendingResult awaitEmojiLoad() {
        EmojiLoader loader = EmojiLoader.get();
        // Fast path without the lock for the loaded state 1.
        if (loader.getLoadState() == 1) {
            return new CompletedFuture(true);
        }
        // The result starts as Boolean.FALSE; LoadCallback receives it together with this holder.
        SettableResult result = FutureUtil.settable(Boolean.FALSE);
        LoadCallback callback = new LoadCallback(result, this);
        ((ReadWriteLock) loader.lock).writeLock().lock();
        try {
            // The state is checked again under the write lock, so a load that finishes after the
            // fast check is not missed. States 1 and 2 dispatch at once through the handler; any
            // other state queues the callback.
            if (loader.loadState != 1 && loader.loadState != 2) {
                loader.callbacks.add(callback);
            } else {
                Handler handler = loader.handler;
                int state = loader.loadState;
                List list = Arrays.asList(new LoadCallback[]{callback});
                handler.post(new CallbackDispatch(list, state, null));
            }
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
        return result;
    }

    /**
     * value is the kind-18 map from pointer id to last down state. For each pointer in
     * events.first, a PointerChange is built from current and previous data. For example, pointer
     * 7 arriving down for the first time gets previousDown false and is stored; its next event,
     * up, gets previousDown true and its entry is deleted.
     */
    public CallRecord computeDiffs(PairHolder events, PositionConverter converter) {
        LongSparseMap previousStates = (LongSparseMap) this.value;
        List pointers = (List) events.first;
        LongSparseMap changes = new LongSparseMap(pointers.size());
        int size = pointers.size();

        for (int i = 0; i < size; i++) {
            PointerEventData pointer = (PointerEventData) pointers.get(i);
            long id = pointer.id;
            int index = ArraySearch.binarySearch(previousStates.keys, previousStates.size, id);
            Object found;
            // A negative index means the id is absent, and a DELETED slot was already removed;
            // both count as no previous state.
            if (index < 0 || (found = previousStates.values[index]) == Sentinels.DELETED) {
                found = null;
            }
            PreviousPointerState previous = (PreviousPointerState) found;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                // A pointer without history uses its own uptime and position as the previous
                // values, so it shows no movement.
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // The stored screen position is converted on every event, so the previous position
                // uses the converter's current mapping.
                previousPosition = converter.screenToLocal(previous.screenPosition);
            }

            changes.put(pointer.id, new PointerChange(pointer.id, pointer.uptime, pointer.position, pointer.down,
                    pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.history,
                    pointer.scrollDelta, pointer.originalPosition));
            boolean down = pointer.down;
            // Only down pointers are remembered; an up pointer ends its history.
            if (down) {
                previousStates.put(id, new PreviousPointerState(pointer.uptime, pointer.screenPosition, down));
            } else {
                int removeIndex = ArraySearch.binarySearch(previousStates.keys, previousStates.size, id);
                if (removeIndex >= 0) {
                    Object[] values = previousStates.values;
                    Object current = values[removeIndex];
                    Object deleted = Sentinels.DELETED;
                    if (current != deleted) {
                        // Deletion is lazy: the slot gets the sentinel and garbage is set, while
                        // the key stays in keys.
                        values[removeIndex] = deleted;
                        previousStates.garbage = true;
                    }
                }
            }
        }

        return new CallRecord(2, changes, events, false);
    }

    @Override
    public void onSuccess(Object result) {
        Map map = (Map) result;
        ((ChannelResult) ((PendingCall) ((CallContext) value).pending).result).success(map);
    }

    @Override
    public void reportError(Exception error) {
        ((PendingCall) ((CallContext) value).pending).fail(error);
    }

    @Override
    public void onResponse(HttpCall call, Response response) {
        boolean successful = response.isSuccessful();
        CompletableFuture future = (CallFuture) value;
        if (successful) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpStatusException(response));
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        ((CallFuture) value).completeExceptionally(error);
    }

    @Override
    public void handleConnectionResult(ConnectionOutcome result) {
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) value;
        if (result.statusCode == 0) {
            client.h(null, client.x);
            return;
        }

        CompatHolder callbacks = client.o;

        if (callbacks != null) {
            ((ConnectionFailureListener) callbacks.target).onConnectionFailed(result);
        }
    }

    @Override
    public void handleMethodCall(CallRecord call, ChannelResult result) {
        switch (kind) {
            case 20: {
                PairHolder scribe = (PairHolder) ((HandlerSlot) value).target;
                if (scribe == null) return;

                switch ((String) call.method) {
                    // Below API 34 this answers false instead of an error, unlike
                    // Scribe.isStylusHandwritingAvailable.
                    case "Scribe.isFeatureAvailable" -> {
                        try {
                            boolean isStylusHandwritingAvailable = false;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                InputMethodManager imm = (InputMethodManager) scribe.first;
                                isStylusHandwritingAvailable = imm.isStylusHandwritingAvailable();
                            }
                            result.success(isStylusHandwritingAvailable);
                        } catch (IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                        }
                    }
                    case "Scribe.isStylusHandwritingAvailable" -> {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            result.error("error", "Requires API level 34 or higher.", null);
                        } else {
                            try {
                                result.success(((InputMethodManager) scribe.first).isStylusHandwritingAvailable());
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                        }
                    }

                    // Requires API 33; handwriting starts on the view held in scribe.second.
                    case "Scribe.startStylusHandwriting" -> {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            result.error("error", "Requires API level 33 or higher.", null);
                        } else {
                            try {
                                ((InputMethodManager) scribe.first).startStylusHandwriting((View) scribe.second);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                        }
                    }
                    default -> result.notImplemented();
                }
                return;
            }

            default: {
                HandlerSlot slot = (HandlerSlot) value;
                SensitivityTarget contentTarget = (SensitivityTarget) slot.target;
                if (contentTarget == null) return;

                switch ((String) call.method) {
                    case "SensitiveContent.getContentSensitivity" -> {
                        try {
                            int sensitivity = contentTarget.getContentSensitivity();
                            int index;
                            // Values 0, 1 and 2 map to themselves, and anything else maps to 3;
                            // for example, 5 gives 3.
                            if (sensitivity == 0) {
                                index = 0;
                            } else if (sensitivity == 1) {
                                index = 1;
                            } else if (sensitivity == 2) {
                                index = 2;
                            } else {
                                index = 3;
                            }
                            result.success(index);
                        } catch (IllegalStateException | IllegalArgumentException e) {
                            result.error("error", e.getMessage(), null);
                        }
                    }
                    case "SensitiveContent.isSupported" -> {
                        // true only on Android V (API 35) and later.
                        result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM);
                    }
                    case "SensitiveContent.setContentSensitivity" -> {
                        // A non-Integer argument throws ClassCastException here, outside the try,
                        // instead of being answered through result.error.
                        int sensitivity = (Integer) call.arguments;
                        try {
                            SensitivityTarget target = (SensitivityTarget) slot.target;
                            // Indices 0 to 2 pass through unchanged. Any other index goes through
                            // Errors.illegalArgument before 0 is set.
                            if (sensitivity == 0) {
                                target.setContentSensitivity(0);
                            } else if (sensitivity == 1) {
                                target.setContentSensitivity(1);
                            } else if (sensitivity == 2) {
                                target.setContentSensitivity(2);
                            } else {
                                Errors.illegalArgument(TextUtil.surround(sensitivity, "contentSensitivityIndex ", " not known to the SensitiveContentChannel."));
                                target.setContentSensitivity(0);
                            }
                            result.success(null);
                        } catch (IllegalStateException | IllegalArgumentException e) {
                            result.error("error", e.getMessage(), null);
                        }
                    }
                    default -> result.notImplemented();
                }
                return;
            }
        }
    }

    @Override
    public Object invokeWith(ParameterScope scope) {
        return ((ScopedFactory) value).invoke(scope);
    }

    // Rethrows checked exceptions of the binder call without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
