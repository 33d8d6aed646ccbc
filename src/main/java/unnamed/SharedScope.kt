package unnamed

/** Values shared with every collector, emitted in order. */
class SharedScope(@JvmField val values: List<Any?>) {
    suspend fun collectInto(collector: ValueCollector): Any? {
        for (value in values) {
            collector.emit(value)
        }
        return UnitValue.INSTANCE
    }

    companion object {
        // The qualifier of the dependency container's root scope
        @JvmField
        val rootQualifier = ScopeQualifier("_root_")
    }
}
