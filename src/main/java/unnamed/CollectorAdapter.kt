package unnamed

/** Passes each value on to the downstream collector; kind tells the adapters apart. */
class CollectorAdapter(@JvmField val downstream: ValueCollector, @JvmField val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
