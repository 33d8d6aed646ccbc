package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the worker's step in the worker's context with the parent's frame clock. */
class WorkerStepInContext(@JvmField val worker: RecomposerWorker, @JvmField val step: WorkerStep, @JvmField val clock: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = step.invoke(clock)
}
