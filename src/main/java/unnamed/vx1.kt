package unnamed

/** The worker's step: runs its work, given the parent frame clock. */
class vx1(@JvmField val worker: wx1, completion: mv<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(clock: Any?): Any? = worker.b.invoke()
}
