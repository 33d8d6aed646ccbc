/*
 * Has the same four compute signatures as ValueHolder, plus isInfinite, so callers drive a vector
 * animation without knowing its spec.
 */
package unnamed

interface VectorAnimation {
    fun isInfinite(): Boolean

    fun computeFirst(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector

    fun computeSecond(l: Long, oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector

    fun computeThird(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): MotionVector

    fun computeLong(oa1: MotionVector, oa2: MotionVector, oa3: MotionVector): Long
}
