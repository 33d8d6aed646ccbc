package unnamed

import kotlin.coroutines.Continuation

/** The worker's step: runs its work, given the parent frame clock. */
class WorkerStep(@JvmField val worker: RecomposerWorker, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(clock: Any?): Any? = worker.work.invoke()
}
