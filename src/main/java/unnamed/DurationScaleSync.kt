package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Kind 27: keeps the scale holder's factor at the setting's value. */
class DurationScaleSync(@JvmField val setting: Any?, @JvmField val scaleHolder: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (setting as StateFlow<*>).collect { (scaleHolder as MotionDurationScale).scale.set((it as Number).toFloat()) }
    }
}
