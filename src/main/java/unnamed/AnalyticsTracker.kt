package unnamed

import androidx.compose.animation.core.VectorizedSpringSpec

/**
 * The payment SDK's analytics (instance, track), and as a motion spec one spring shared by every
 * dimension.
 */
class AnalyticsTracker private constructor(@JvmField val spring: DampedSpring?) {
    @JvmField
    val tracked: MutableList<TrackEvent> = java.util.concurrent.CopyOnWriteArrayList()

    constructor() : this(null)

    constructor(dampingRatio: Float, stiffness: Float) : this(VectorizedSpringSpec(dampingRatio, stiffness, null))

    fun track(event: TrackEvent) {
        tracked.add(event)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AnalyticsTracker? = null
    }
}
