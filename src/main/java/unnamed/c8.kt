package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the worker's step in the worker's context with the parent's frame clock. */
class c8(@JvmField val worker: wx1, @JvmField val step: vx1, @JvmField val clock: Any?, completion: mv<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = step.invoke(clock)
}
