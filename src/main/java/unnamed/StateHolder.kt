package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A state cell: values compare by identity, a null value is stored as FlowMarkers.nullMarker. */
class StateHolder(initial: Any?) : ValueStream {
    private val ref = AtomicReference(initial ?: FlowMarkers.nullMarker)

    fun getValue(): Any? = ref.get().let { if (it === FlowMarkers.nullMarker) null else it }

    fun casValue(expect: Any?, update: Any?): Boolean = ref.compareAndSet(expect, update)

    override suspend fun collectInto(collector: ValueCollector) {
        collector.emit(getValue())
    }
}
