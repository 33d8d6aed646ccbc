package unnamed

/** Receives the values a flow emits. */
interface ValueCollector {
    suspend fun emit(value: Any?)
}
