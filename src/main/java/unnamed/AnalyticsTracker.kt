package unnamed

import androidx.compose.animation.core.VectorizedSpringSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The payment SDK's analytics (instance, track), and as a motion spec one spring shared by every
 * dimension.
 */
class AnalyticsTracker private constructor(
    @JvmField val spring: DampedSpring?,
    @JvmField val sender: MetricSender?,
    private val clientId: String?,
    private val first: String?,
    private val second: String?,
) {
    /** The analytics as the SDK's start initializes it: the sender, the client id and the two identity strings. */
    constructor(sender: MetricSender, clientId: String, first: String, second: String) : this(null, sender, clientId, first, second)

    constructor(dampingRatio: Float, stiffness: Float) : this(VectorizedSpringSpec(dampingRatio, stiffness, null), null, null, null, null)

    /** Sends the event as a metric (AnalyticsMetricJob variant 0) and collects the service's response. */
    suspend fun track(event: TrackEvent) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            AnalyticsMetricJob(event, sender, clientId, first, second, null, 0).invoke(Emitter { _, _ -> Unit }, object : Continuation<Any?> {
                override val context = c.context
                override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
            })
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AnalyticsTracker? = null
    }
}
