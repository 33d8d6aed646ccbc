package unnamed

/** Holds a channel's method handler (target); as a flow it emits that target once. */
open class HandlerSlot(@JvmField var target: Any?) {
    suspend fun runSuspend(collector: ValueCollector): Any? {
        collector.emit(target)
        return UnitValue.INSTANCE
    }
}
