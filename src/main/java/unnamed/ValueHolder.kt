package unnamed

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * Holds a value by kind. Kind 20 holds a motion spec (a DampedSpring or an AnalyticsTracker's
 * spring) and computes through it; current is the payment SDK's public key.
 */
class ValueHolder(@JvmField val value: Any?, @JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    private val spec: VectorizedFiniteAnimationSpec<MotionVector>
        get() = (if (value is AnalyticsTracker) value.spring else value) as VectorizedFiniteAnimationSpec<MotionVector>

    fun computeFirst(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector =
        spec.getValueFromNanos(l, oa1, oa2, oa3)

    fun computeSecond(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector =
        spec.getVelocityFromNanos(l, oa1, oa2, oa3)

    fun computeThird(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector =
        spec.getEndVelocity(oa1, oa2, oa3)

    fun computeLong(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): Long =
        spec.getDurationNanos(oa1, oa2, oa3)

    companion object {
        @JvmField
        @Volatile
        var current: ValueHolder? = null
    }
}
