package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow: a null value is stored as FlowMarkers.nullMarker; collectors get the current value, then each new one. */
class StateHolder(initial: Any?) : ValueStream {
    private val flow = MutableStateFlow(initial ?: FlowMarkers.nullMarker)

    fun getValue(): Any? = flow.value.let { if (it === FlowMarkers.nullMarker) null else it }

    fun casValue(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect!!, update!!)

    override suspend fun collectInto(collector: ValueCollector) {
        flow.collect { collector.emit(if (it === FlowMarkers.nullMarker) null else it) }
    }
}
