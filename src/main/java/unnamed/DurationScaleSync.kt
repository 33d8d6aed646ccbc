package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Kind 27: keeps the scale holder's factor at the setting's value. */
class DurationScaleSync(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (a as StateFlow<*>).collect { (b as MotionDurationScale).a.h((it as Number).toFloat()) }
    }
}
