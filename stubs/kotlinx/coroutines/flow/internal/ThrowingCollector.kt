// Stand-in for kotlinx.coroutines' ThrowingCollector, under the internal package name that CompletionFlow imports.
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** A collector that refuses every value by throwing e. */
class ThrowingCollector(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
