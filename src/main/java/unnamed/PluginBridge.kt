/*
 * PluginBridge is one adapter class whose instances play many unrelated roles, chosen by the
 * integer `kind` and the object held in `target`. Each constructor fixes a kind and builds or
 * stores the matching target, and each method casts `target` to the type it needs, so calling a
 * method on an instance built for another role fails at that cast. The roles include Flutter text
 * input, system UI and haptics, clipboard reads, surface producers and method-channel handlers.
 * Others store push messages in shared preferences, update a progress state by compare-and-set,
 * and call payment APIs that report each outcome to analytics.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Parcel
import android.preference.PreferenceManager
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.Surface
import android.view.View
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mercadolibre.android.device.sdk.DeviceSDK
import io.flutter.view.TextureRegistry
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `kind` picks the branch in methods that serve several roles, such as `collectInto`, `onResult`,
 * `onMethodCall` and `reportStatus`. `target` is mutable because `getPreferences` fills it lazily
 * and `release` clears it.
 */
class PluginBridge private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
    VectorAnimation,
    RemoteCallable,
    ValueStream,
    TypeCarrier,
    SurfaceHandle,
    ChannelCallHandler,
    InstanceProvider,
    StatusCallback {

    /**
     * Registers a channel handler on the transport at construction. Kind 21 binds
     * "flutter/sensitivecontent", and every other kind binds "flutter/scribe" with a handler
     * adapter of type 20. The instance passes itself to the adapter, so channel calls route back
     * into this object.
     */
    constructor(iz1: MessageTransport, i: Int) : this(i, null) {
        when (i) {
            21 -> {
                val eg = HandlerAdapter(this, 21)
                ChannelHandle(iz1, "flutter/sensitivecontent", SensitiveContentCodec.instance, 5).setHandler(eg)
            }
            else -> {
                val eg = HandlerAdapter(this, 20)
                ChannelHandle(iz1, "flutter/scribe", CodecBundle.scribeCodec, 5).setHandler(eg)
            }
        }
    }

    constructor(o: Any?, i: Int) : this(i, o)

    /**
     * Kind 28 wraps a verification callback. The component reference is only checked for null and
     * is not kept; `onResult` and `reportStatus` dispatch to the callback for this kind.
     */
    constructor(lc1: ComponentRef?, b1: VerificationCallback?) : this(28, b1) {
        Objects.requireNonNull(lc1)
    }

    /**
     * Kind 29 wraps a token callback. It takes the non-28 branches of `onResult` and
     * `reportStatus`.
     */
    constructor(lc1: ComponentRef?, b1: TokenCallback?) : this(29, b1) {
        Objects.requireNonNull(lc1)
    }

    constructor(b1: ChannelHandle) : this(1, b1)

    /**
     * Kind 2 starts with a null target and ends holding the config's keyset holder, which
     * `getKeysetHandle` reads. A missing keysetName throws before the context is touched. A null
     * prefFileName selects the default shared preferences instead of a named private file.
     */
    constructor(di: KeysetConfig) : this(2, null) {
        val a1 = di.context as Context?
        val b1 = di.keysetName as String?
        val c = di.prefFileName as String?
        if (b1 == null) {
            Errors.illegalArgument("keysetName cannot be null")
            throw NullPointerException()
        }
        // The context must be non-null here; `!!` throws if the config carries none.
        val applicationContext = a1!!.applicationContext
        if (c == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(c, Context.MODE_PRIVATE).edit()
        }
        target = di.keysetHolder as KeysetHolder
    }

    /**
     * Kind 7 gets a state holder seeded with `ProgressStates.initial`, which `updateMin` and
     * `getValue` rely on. Every other kind gets an empty HashSet.
     */
    constructor(i: Int) : this(i, null) {
        when (i) {
            7 -> target = AppGlobals.stateOf(ProgressStates.initial)
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Kind 3 holds a mutable boolean flag seeded with `z`.
     */
    constructor(z: Boolean) : this(3, AtomicBoolean(z))

    /**
     * The boolean is not stored; the target starts null. `getInstance` builds with kind 9 through
     * this constructor, and `getPreferences` later replaces the null target.
     */
    constructor(i: Int, z: Boolean) : this(i, null)

    /**
     * Kind 25 wraps a spring built from the two floats when a motion vector is given, otherwise an
     * AnalyticsTracker built from them. Either way it is held in a ValueHolder, and the compute
     * methods delegate to that holder.
     */
    constructor(f: Float, f1: Float, oa1: MotionVector?) : this(25, null) {
        val o: Any = if (oa1 != null) DampedSpring(f, f1, oa1) else AnalyticsTracker(f, f1)
        target = ValueHolder(o, 20)
    }

    /**
     * Kind 4 holds the bottom-sheet behavior. It creates a BridgeTask bound to this instance
     * during construction, before the caller receives the object.
     */
    constructor(b1: BottomSheetBehavior<*>) : this(4, b1) {
        BridgeTask(this, 1)
    }

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: PluginBridge? = null

        @Volatile
        @JvmField
        var secondaryInstance: PluginBridge? = null

        @JvmField
        var instance: PluginBridge? = null

        @JvmField
        val pool: EventPayload = EventPayload(10)

        @JvmField
        val lock: Any = Any()

        /**
         * Builds the kind-9 instance on the first call and returns the same one afterwards.
         */
        @JvmStatic
        fun getInstance(): PluginBridge {
            if (instance == null) {
                instance = PluginBridge(9, false)
            }
            return instance!!
        }

        // Digits, '#' or '*'.
        @JvmStatic
        fun isDialpadKey(i: Int): Boolean {
            return (48 <= i && i <= 57) || i == 35 || i == 42
        }

        /**
         * Turns a JSON array into a list, converting nested arrays and objects recursively through
         * `toList` and `toMap`. Other values, including JSONObject.NULL, are added unchanged, and
         * an empty array gives an empty list.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var o = array.get(i)
                if (o is JSONArray) {
                    o = toList(o)
                } else if (o is JSONObject) {
                    o = toMap(o)
                }
                list.add(o)
            }
            return list
        }

        /**
         * Turns a JSON object into a HashMap with the same recursive conversion as `toList`. Key
         * order is not kept, and for example {"a":[1,{"b":2}]} becomes {a=[1, {b=2}]}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(`object`: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val iterator = `object`.keys()
            while (iterator.hasNext()) {
                val s = iterator.next()
                var o = `object`.get(s)
                if (o is JSONArray) {
                    o = toList(o)
                } else if (o is JSONObject) {
                    o = toMap(o)
                }
                map[s] = o
            }
            return map
        }
    }

    /**
     * The listener comes off the old editable state before it is replaced and goes onto the new
     * one last, so the old state never calls back into this input. Setting `mRestartInputPending`
     * forces the next editing update to restart input. The stored rect `lastClientRect` is cleared.
     */
    fun beginInput(client: Int, configuration: InputConfiguration) {
        val plugin = target as io.flutter.plugin.editing.TextInputPlugin
        plugin.notifyViewExited()
        plugin.configuration = configuration
        plugin.inputTarget = InputTarget(2, client)
        plugin.mEditable.removeListener(plugin)
        val autofill = configuration.autofillInfo
        plugin.mEditable = EditableState(autofill?.value as EditingValue?, plugin.mView)
        plugin.updateAutofillConfigurationIfNeeded(configuration)
        plugin.mRestartInputPending = true
        // Only an input target of type 3 unlocks the input connection; other types keep the
        // current lock flag.
        if (plugin.inputTarget.type == 3) {
            plugin.isInputConnectionLocked = false
        }
        plugin.lastClientRect = null
        plugin.mEditable.addListener(plugin)
    }

    /**
     * `matrix` is a 4x4 matrix in column-major order: 12 and 13 are the translation and 15 is w.
     * `affine` is true when the matrix has no perspective row.
     */
    fun updateRectFromMatrix(width: Double, height: Double, matrix: DoubleArray) {
        val plugin = target as io.flutter.plugin.editing.TextInputPlugin
        // `bounds` holds minX, maxX, minY, maxY, seeded with the transformed origin.
        val bounds = DoubleArray(4)
        // `affine` is computed once and handed to the accumulator, so it can transform the
        // remaining corners without dividing by w.
        val affine = matrix[3] == 0.0 && matrix[7] == 0.0 && matrix[15] == 1.0
        bounds[0] = matrix[12] / matrix[15]
        bounds[1] = bounds[0]
        bounds[2] = matrix[13] / matrix[15]
        bounds[3] = bounds[2]
        val accumulator = BoundsAccumulator(2, matrix, bounds, affine)
        // Adds the other three corners of the width by height box.
        accumulator.include(width, 0.0)
        accumulator.include(width, height)
        accumulator.include(0.0, height)
        val density = plugin.mView.context.resources.displayMetrics.density.toDouble()
        // Left and top are truncated and right and bottom are rounded up, so the pixel rect covers
        // the whole logical box. For example, with density 2.0 and minX 10.3, the left edge is 20
        // (20.6 truncated); maxX 50.2 gives 100.4, which rounds up to a right edge of 101.
        plugin.lastClientRect = Rect(
            (bounds[0] * density).toInt(),
            (bounds[2] * density).toInt(),
            Math.ceil(bounds[1] * density).toInt(),
            Math.ceil(bounds[3] * density).toInt(),
        )
    }

    /**
     * Pushes the framework's editing value into the local editable and restarts the IME only when
     * needed. A restart already pending is kept, and a pending restart is always cleared once it
     * has been performed.
     */
    fun updateEditingState(state: EditingValue) {
        val plugin = target as io.flutter.plugin.editing.TextInputPlugin
        val view: View = plugin.mView
        // The range check runs only when no restart is already pending, and only if the last known
        // state has a non-empty range with start at least 0. Otherwise the pending flag stays as
        // it was.
        if (!plugin.mRestartInputPending) {
            val previous = plugin.mLastKnownFrameworkTextEditingState
            if (previous != null) {
                val start = previous.rangeStart
                if (start >= 0) {
                    val end = previous.rangeEnd
                    if (end > start) {
                        val length = end - start
                        val newEnd = state.rangeEnd
                        val newStart = state.rangeStart
                        // Input restarts unless the old range holds the same text as the new one.
                        var restart = true
                        // Example: an old range 2..5 (length 3) and a new range 0..3 are compared
                        // character by character, old text[2..4] against new text[0..2]. A length
                        // mismatch, such as 3 against 4, restarts input without comparing.
                        if (length == newEnd - newStart) {
                            restart = false
                            for (index in 0 until length) {
                                if (previous.text[index + start] != state.text[index + newStart]) {
                                    restart = true
                                    break
                                }
                            }
                        }
                        plugin.mRestartInputPending = restart
                    }
                }
            }
        }
        // The new state is recorded before it is applied, so the next call compares against it.
        plugin.mLastKnownFrameworkTextEditingState = state
        plugin.mEditable.setEditingState(state)
        if (plugin.mRestartInputPending) {
            plugin.mImm.restartInput(view)
            plugin.mRestartInputPending = false
        }
    }

    /**
     * Completes the future with a failure only if it has no value yet. The compare-and-set from
     * null lets exactly one completion win; later calls are ignored.
     */
    fun setException(exception: Exception) {
        val future = target as ResultFuture
        val failure = FailureValue(exception)
        if (FutureBase.atomicHelper.compareAndSetValue(future, null, failure)) {
            FutureBase.complete(future)
        }
    }

    /**
     * Leaves edge-to-edge mode first, so the window fits system windows again before the flags are
     * applied. The flags start from a fixed set, which differs when the list is empty, and each
     * overlay ordinal clears its own bits. Example: a list with only ordinal 0 gives 1798 and not
     * 4 = 1794, and ordinal 1 alone gives 1798 and not 0x202 = 1284.
     */
    fun applySystemUiFlags(list: ArrayList<*>) {
        val helper = target as PlatformHelper
        if (helper.edgeToEdge) {
            helper.edgeToEdge = false
            WindowUtil.setDecorFits((helper.activity as Activity).window, true)
        }
        var flags = if (list.isEmpty()) 5894 else 1798
        for (index in list.indices) {
            when ((list.get(index) as SystemUiOverlay).ordinal) {
                0 -> flags = flags and 4.inv()
                1 -> flags = flags and 0x202.inv()
            }
        }
        helper.uiFlags = flags
        helper.applyUiFlags()
    }

    /**
     * Modes 1 to 3 map to fixed flag sets. Mode 4 enables edge-to-edge, and any other mode returns
     * early. Edge-to-edge is turned off before that early return, so an unknown mode can still
     * change the window.
     */
    fun setSystemUiMode(mode: Int) {
        val helper = target as PlatformHelper
        val activity = helper.activity as Activity
        if (mode != 4 && helper.edgeToEdge) {
            helper.edgeToEdge = false
            WindowUtil.setDecorFits(activity.window, true)
        }
        val flags: Int
        if (mode == 1) {
            flags = 1798
        } else if (mode == 2) {
            flags = 3846
        } else if (mode == 3) {
            flags = 5894
        } else if (mode != 4) {
            return
        } else {
            // Below API 29 mode 4 does nothing at all, leaving the flags and edge-to-edge state
            // untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }
            helper.edgeToEdge = true
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            WindowUtil.setDecorFits(activity.window, false)
            // The saved overlay style is applied again after the decor view is reset, so bar
            // styling survives the switch to edge-to-edge.
            val style = helper.overlayStyle as OverlayStyle?
            if (style != null) {
                helper.applyOverlayStyle(style)
            }
            return
        }
        helper.uiFlags = flags
        helper.applyUiFlags()
    }

    /**
     * Stores the message as JSON under its id, then appends "id," to the comma-separated index
     * under "notification_ids". The index holds at most 100 ids.
     */
    fun saveNotification(message: PushMessage) {
        val json = JSONObject(MessageMapper.toMap(message)).toString()
        val id = message.messageId()
        this.getPreferences().edit().putString(id, json).apply()
        var ids = this.getPreferences().getString("notification_ids", "") + message.messageId() + ","
        // Splitting "a,b," gives [a, b, ""]. `dropLastWhile` removes the trailing empty entry, so
        // the size counts only real ids.
        val list = ArrayList(Arrays.asList(*ids.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()))
        // When the 101st id arrives, the first (oldest) id loses both its stored JSON and its
        // entry in the index string.
        if (list.size > 100) {
            val oldest = list[0]
            this.getPreferences().edit().remove(oldest).apply()
            ids = ids.replace(oldest + ",", "")
        }
        this.getPreferences().edit().putString("notification_ids", ids).apply()
    }

    fun updateMin(progress: ProgressState) {
        val holder = target as StateHolder
        // CAS loop that retries until the swap succeeds. Idle or initial state is replaced by
        // `progress`. A running state is replaced only when `progress.level` is higher. A done state
        // is kept. Any other state throws.
        while (true) {
            var value: Any? = holder.getValue()
            val stored = value as ProgressState?
            var next: Any? = stored
            if (next is IdleState || next == ProgressStates.initial) {
                next = progress
            } else if (next is RunningState) {
                if (progress.level > next.level) {
                    next = progress
                }
            } else if (next !is DoneState) {
                throw NoWhenBranchMatchedException()
            }
            // Both sides of the swap use `FlowMarkers.nullMarker` in place of null, so the
            // compare-and-set sees the same representation that is stored.
            val marker = FlowMarkers.nullMarker
            if (value == null) {
                value = marker
            }
            if (next == null) {
                next = marker
            }
            if (holder.casValue(value, next)) {
                return
            }
        }
    }

    /**
     * Maps the feedback type's ordinal to a decor-view haptic constant. Ordinals 5 to 7 need API
     * 30 or higher and do nothing on older devices, as does any ordinal outside 0 to 7.
     */
    fun performHaptic(type: Int) {
        val decorView = ((target as PlatformHelper).activity as Activity).window.decorView
        when (EnumIndex.ordinalOf(type)) {
            0 -> decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            1 -> decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            2 -> decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            3 -> decorView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            4 -> decorView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            }
            7 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.performHapticFeedback(HapticFeedbackConstants.REJECT)
            }
        }
    }

    /**
     * Builds a handle from the keyset builder's current contents. The method locks this instance,
     * and the block also locks the holder so the build cannot interleave with other code that
     * locks the same holder.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): KeyHandle {
        val b1 = target as KeysetHolder
        synchronized(b1) {
            return KeyHandle.fromKeyset((b1.builder as KeysetProtoBuilder).build() as KeysetProto)
        }
    }

    /**
     * Always reports a finite animation; the cast only checks that the target is a ValueHolder.
     */
    override fun isInfinite(): Boolean {
        target as ValueHolder
        return false
    }

    /**
     * Sends one request over the remote binder and completes the task source with null. The parcel
     * carries the interface token, then 0 for an absent request or 1 followed by the request's own
     * fields.
     */
    override fun accept(o: Any?, o1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val source = o1 as TaskCompletionSource<Void?>
        val iv: RemoteInterface = (o as RemoteClient).getService() as RemoteService
        val b1 = target as ParcelRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(iv.descriptor)
        if (b1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            b1.writeToParcel(parcel, 0)
        }
        try {
            // No reply parcel is passed, and the parcel is recycled even if `transact` throws. In
            // that case the exception propagates and the task source is never completed.
            iv.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun setSize(i: Int, i1: Int) {
        (target as TextureRegistry.SurfaceProducer).setSize(i, i1)
    }

    override fun computeFirst(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector {
        return (target as ValueHolder).computeFirst(l, oa1, oa2, oa3)
    }

    override fun computeSecond(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector {
        return (target as ValueHolder).computeSecond(l, oa1, oa2, oa3)
    }

    /**
     * Kind 11 collects from a FlowSource target through adapter type 3. Every other kind treats
     * the target as another ValueStream and uses adapter type 4.
     */
    override suspend fun collectInto(collector: ValueCollector) {
        when (kind) {
            11 -> (target as FlowSource).collectInto(CollectorAdapter(collector, 3))
            else -> (target as ValueStream).collectInto(CollectorAdapter(collector, 4))
        }
    }

    override fun computeThird(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector {
        return (target as ValueHolder).computeThird(oa1, oa2, oa3)
    }

    override fun computeLong(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): Long {
        return (target as ValueHolder).computeLong(oa1, oa2, oa3)
    }

    /**
     * Builds a new context component from the holder's context on every call; nothing is cached
     * between calls.
     */
    override fun get(): Any {
        val a1 = (target as ContextHolder).context as Context
        val un = SharedComponent(19)
        val q = CodecBundle(18)
        return ContextComponent(a1, un, q, 9, false)
    }

    override fun getHeight(): Int {
        return (target as TextureRegistry.SurfaceProducer).height
    }

    override fun getId(): Long {
        return (target as TextureRegistry.SurfaceProducer).id()
    }

    override fun getSurface(): Surface {
        return (target as TextureRegistry.SurfaceProducer).surface
    }

    override fun getWidth(): Int {
        return (target as TextureRegistry.SurfaceProducer).width
    }

    /**
     * Reads the three field texts, asks the token service resolved from the dependency scope for a
     * token, and returns the API result unchanged. Every branch first sends an analytics event:
     * the error message for HTTP or validation failures, and success event 6 otherwise.
     */
    suspend fun tokenizeCard(
        numberField: TextFieldValueState,
        expiryField: TextFieldValueState,
        securityCodeField: TextFieldValueState,
        holder: Cardholder,
    ): ApiResult {
        val service = (((target as ChannelHandle).container as ModuleContainer).scope as DependencyScope)
            .get(TokenService::class, null) as TokenService
        val number = numberField.text()
        val expiry = expiryField.text()
        val securityCode = securityCodeField.text()
        val result = service.createToken(number, securityCode, expiry, holder) as ApiResult
        when (result) {
            is ApiFailure -> {
                val error = result.error
                when (error) {
                    is HttpError -> {
                        // The result is returned only after tracking. If analytics has not been
                        // initialized, UninitializedError is thrown even though the API call
                        // already finished.
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(TrackEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    is ValidationError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(TrackEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ApiSuccess -> {
                val tracker = AnalyticsTracker.instance
                    ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                tracker.track(TrackEvents.successEvent(6))
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Validates locally before any network call. An empty card id, or a security code whose length
     * differs from the configured length (3 when none is set), yields a validation failure that is
     * tracked like a server error.
     */
    suspend fun tokenizeSavedCard(cardId: String, securityCodeField: TextFieldValueState, holder: Cardholder?): ApiResult {
        val service = (((target as ChannelHandle).container as ModuleContainer).scope as DependencyScope)
            .get(CardTokenService::class, null) as CardTokenService
        val securityCode = securityCodeField.text()
        val outcome: Any? = if (cardId.length == 0) {
            ApiFailure(ValidationError("card id cannot be empty"))
        } else {
            val configuredLength = (service.config as ConfigStore).securityCodeLength.get()
            val requiredLength = configuredLength ?: 3
            if (securityCode.length == requiredLength) {
                val client = service.client
                val cardholder = if (holder != null) CardholderData(holder.name, holder.documentNumber) else null
                // Device data is optional and may be null if the device SDK is not initialized.
                // The public key is required: a missing current ValueHolder throws
                // ConfigException(2) instead of returning a failure.
                val deviceSdk = DeviceSDK.b
                val deviceData = deviceSdk?.a
                val holderValue = ValueHolder.current ?: throw ConfigException(2)
                val publicKey = holderValue.value as String
                val api = client.api
                // The cardholder document is always sent with the type "CPF". With no holder, the
                // cardholder payload is null.
                val cardholderPayload = if (cardholder != null) CardholderPayload(cardholder.name, DocumentPayload(cardholder.documentNumber, "CPF")) else null
                api.createCardToken(CardTokenRequest(cardId, null, cardholderPayload, deviceData, null, null, securityCode, publicKey, "0.1.4"))
            } else {
                ApiFailure(ValidationError("security code length cannot be smaller than tree"))
            }
        }
        val result = outcome as ApiResult
        when (result) {
            is ApiFailure -> {
                val error = result.error
                when (error) {
                    is HttpError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(TrackEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    is ValidationError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(TrackEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ApiSuccess -> {
                val tracker = AnalyticsTracker.instance
                    ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                // Success on this path is tracked as event 4, unlike the 6 used by `tokenizeCard`.
                tracker.track(TrackEvents.successEvent(4))
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns only the first clip item, and only when no format or plain text is requested. Text
     * is returned directly. A content URI is read through `coerceToText`, and any other URI scheme
     * or a missing URI gives null.
     */
    fun getClipboardData(bq: ClipboardFormat?): CharSequence? {
        val c = (target as PlatformHelper).activity as Activity
        val systemService = c.getSystemService("clipboard") as ClipboardManager
        val hasPrimaryClip = systemService.hasPrimaryClip()
        try {
            if (!hasPrimaryClip) {
                return null
            }
            val primaryClip = systemService.primaryClip
            if (primaryClip == null || bq != null && bq != ClipboardFormat.PLAIN_TEXT) {
                return null
            }
            val itemAt = primaryClip.getItemAt(0)
            val text = itemAt.text
            if (text != null) {
                return text
            }
            val uri = itemAt.uri
            if (uri == null) {
                Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.")
                return null
            }
            val scheme = uri.scheme
            if (!scheme.equals("content")) {
                Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.")
                return null
            }
            val descriptor = c.contentResolver.openTypedAssetFileDescriptor(uri, "text/*", null)
            val sequence1 = itemAt.coerceToText(c)
            if (descriptor != null) {
                try {
                    descriptor.close()
                } catch (e: IOException) {
                    Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e)
                }
            }
            return sequence1
        } catch (e: SecurityException) {
            Log.w(
                "PlatformPlugin",
                "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview",
                e,
            )
            return null
        } catch (e: FileNotFoundException) {
            Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.")
            return null
        }
    }

    override fun getValueType(): Type {
        return target as Type
    }

    /**
     * Wraps the call handle and registers an adapter of type 6 on it, so the returned wrapper
     * tracks the handle's completion.
     */
    override fun convert(fj: CallHandle): Any {
        val eq1 = CallWrapper(fj)
        fj.addListener(HandlerAdapter(eq1, 6))
        return eq1
    }

    fun getValue(): ProgressState {
        return (target as StateHolder).getValue() as ProgressState
    }

    /**
     * Returns {"message": {...stored fields, "to": id}} for a saved notification. A missing id or
     * JSON that no longer parses gives null.
     */
    fun getNotificationData(s: String): HashMap<String, Any?>? {
        val string = this.getPreferences().getString(s, null)
        if (string != null) {
            try {
                val map = HashMap<String, Any?>(1)
                val map1 = toMap(JSONObject(string))
                map1["to"] = s
                map["message"] = map1
                return map
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Mode 1 sends "aggregator" and mode 2 sends "gateway"; any other mode throws
     * NullPointerException before any request. A BIN that does not parse as an integer is sent as
     * null.
     */
    suspend fun fetchInstallments(bin: String, amount: BigDecimal, mode: Int): ApiResult {
        val service = (((target as ChannelHandle).container as ModuleContainer).scope as DependencyScope)
            .get(InstallmentService::class, null) as InstallmentService
        val processingMode = when (mode) {
            1 -> "aggregator"
            2 -> "gateway"
            else -> throw NullPointerException()
        }
        val client = service.client
        val binNumber = NumberParsing.parseIntOrNull(bin)
        val result = client.api.getInstallments(InstallmentsRequest(binNumber, processingMode, amount)) as ApiResult
        when (result) {
            is ApiFailure -> {
                val error = result.error
                when (error) {
                    is HttpError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        val errorData = InstallmentsErrorData(error.errorMessage, amount)
                        tracker.track(TrackEvent(2, "/checkout_api_native/core_methods/installments/error", errorData))
                        return result
                    }
                    is ValidationError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        val errorData = InstallmentsErrorData(error.errorMessage, amount)
                        tracker.track(TrackEvent(2, "/checkout_api_native/core_methods/installments/error", errorData))
                        return result
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ApiSuccess -> {
                val tracker = AnalyticsTracker.instance
                    ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                // The tracked summary is the first option's description, or "" when the list is
                // empty or the description is null.
                val options = result.data as List<*>
                val first = (if (options.size > 0) options[0] else null) as InstallmentOption?
                val description = first?.description
                val summary = description ?: ""
                val data = InstallmentsData(summary, amount)
                tracker.track(TrackEvent(2, "/checkout_api_native/core_methods/installments", data))
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 28 delivers the full verification response. Every other kind delivers only the token
     * value.
     */
    override fun onResult(j: ResponseMessage) {
        when (kind) {
            28 -> {
                val x = j as VerificationResponse
                (target as VerificationCallback).onVerified(x)
            }
            else -> {
                val e = j as TokenResponse
                (target as TokenCallback).onToken(e.value)
            }
        }
    }

    /**
     * The kind selects the handler. Kind 14 serves string-resource lookups, kind 15 serves cursor
     * changes, and any other kind serves spell checks. When the needed payload or delegate is
     * null, the call gets no reply at all.
     */
    override fun onMethodCall(cr: ChannelMessage, ii: ChannelReply) {
        when (kind) {
            14 -> {
                val b1 = target as ChannelMessage
                if (b1.payload as ComponentRef? != null) {
                    if ((cr.name as String) != "Localization.getStringResource") {
                        ii.notImplemented()
                    } else {
                        val c = cr.payload as JSONObject
                        try {
                            val string = c.getString("key")
                            // The locale is optional and passed as null when absent; a missing
                            // "key" is reported as an error reply.
                            val s = if (c.has("locale")) c.getString("locale") else null
                            ii.success((b1.payload as ComponentRef).getStringResource(string, s))
                        } catch (e: JSONException) {
                            ii.error("error", e.message, null)
                        }
                    }
                }
            }
            15 -> {
                val b1 = target as ComponentRef
                if (b1.delegate as FlowSource? != null) {
                    val b2 = cr.name as String?
                    try {
                        // Only "activateSystemCursor" is handled here. A failure inside the
                        // delegate replies once with the cursor error and returns, so the outer
                        // handler does not reply a second time.
                        if (b2 == "activateSystemCursor") {
                            val s = (cr.payload as HashMap<*, *>)["kind"] as String?
                            try {
                                (b1.delegate as FlowSource).activateSystemCursor(s)
                            } catch (e: Exception) {
                                ii.error("error", "Error when setting cursors: " + e.message, null)
                                return
                            }
                            ii.success(true)
                        }
                    } catch (e: Exception) {
                        ii.error("error", "Unhandled error: " + e.message, null)
                    }
                }
            }
            else -> {
                val b1 = target as ComponentRef
                if (b1.delegate as SpellCheckService? != null) {
                    val b2 = cr.name as String
                    val c = cr.payload
                    if (b2 != "SpellCheck.initiateSpellCheck") {
                        ii.notImplemented()
                    } else {
                        try {
                            // The arguments must be a list whose first two entries are strings.
                            // The spell-check service receives the reply object and answers the
                            // call itself.
                            val list = c as ArrayList<*>
                            val s = list[0] as String
                            val s1 = list[1] as String
                            (b1.delegate as SpellCheckService).initiateSpellCheck(s, s1, ii)
                        } catch (e: IllegalStateException) {
                            ii.error("error", e.message, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the surface producer and drops the reference; every later surface method cast on
     * this instance then sees a null target.
     */
    override fun release() {
        (target as TextureRegistry.SurfaceProducer).release()
        target = null
    }

    override fun scheduleFrame() {
        (target as TextureRegistry.SurfaceProducer).scheduleFrame()
    }

    suspend fun fetchPaymentMethods(bin: String): ApiResult {
        val service = (((target as ChannelHandle).container as ModuleContainer).scope as DependencyScope)
            .get(PaymentMethodService::class, null) as PaymentMethodService
        val client = service.client
        val binNumber = NumberParsing.parseIntOrNull(bin)
        val result = client.api.getPaymentMethods(PaymentMethodsRequest(binNumber)) as ApiResult
        when (result) {
            is ApiFailure -> {
                val error = result.error
                when (error) {
                    is HttpError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(PaymentMethodEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    is ValidationError -> {
                        val tracker = AnalyticsTracker.instance
                            ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                        tracker.track(PaymentMethodEvents.errorEvent(error.errorMessage))
                        return result
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ApiSuccess -> {
                // Only the first payment method is tracked. Missing id and type fall back to "",
                // while status and security-code length may be null.
                val method = ListHelpers.firstOrNull(result.data as List<*>) as PaymentMethod?
                val tracker = AnalyticsTracker.instance
                    ?: throw UninitializedError("Analytics is not initialized. Please start the Analytics first calling Analytics.initialize()")
                val id = method?.details?.id ?: ""
                val typeId = method?.typeId ?: ""
                val status = method?.status
                val securityCodeLength = method?.settings?.securityCode?.length
                val data = PaymentMethodsData(id, typeId, status, securityCodeLength)
                tracker.track(TrackEvent(2, "/checkout_api_native/core_methods/payment_methods", data))
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Opens the messaging preferences file on first use and keeps it in `target`, so the target
     * must be null or SharedPreferences when this is called.
     */
    fun getPreferences(): SharedPreferences {
        if (target as SharedPreferences? == null) {
            target =
                AppGlobals.appContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE)
        }
        return target as SharedPreferences
    }

    /**
     * The new delegate is installed before the queued actions run, so each action sees it. The
     * queue is cleared only after all actions have run, and the saved state is dropped last.
     */
    fun resetCallbacks(c: DelegateInstance) {
        val b1 = target as DeferredHost
        b1.delegate = c
        val iterator = (b1.pendingActions as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingAction).run()
        }
        b1.pendingActions.clear()
        b1.savedState = null
    }

    /**
     * Removes the stored message and then every "id," occurrence from the index. An empty index is
     * left as it is.
     */
    fun removeNotification(s: String) {
        this.getPreferences().edit().remove(s).apply()
        val string = this.getPreferences().getString("notification_ids", "")
        if (!string!!.isEmpty()) {
            val s1 = string.replace("$s${","}", "")
            this.getPreferences().edit().putString("notification_ids", s1).apply()
        }
    }

    /**
     * Converts the message into a status and sends it to the failure callback. Kind 28 uses the
     * verification callback, and every other kind uses the token callback.
     */
    override fun reportStatus(s: String) {
        when (kind) {
            28 -> {
                val status = StatusFactory.fromMessage(s)
                (target as VerificationCallback).onFailure(status)
            }
            else -> {
                val status = StatusFactory.fromMessage(s)
                (target as TokenCallback).onFailure(status)
            }
        }
    }
}
