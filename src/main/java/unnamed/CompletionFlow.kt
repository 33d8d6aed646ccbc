/*
 * Runs a completion block after the upstream flow finishes. On success the block gets null and may
 * emit downstream. On failure it gets the exception, cannot emit, and the original exception is
 * then rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector
import kotlinx.coroutines.flow.invokeSafely

class CompletionFlow<T>(
    val upstream: Flow<T>,
    val block: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The completion block may not emit once the upstream has failed.
            ThrowingCollector(e).invokeSafely(block, e)
            throw e
        }
        // Wrapping the collector checks that the block's emissions stay in the collecting context,
        // and the finally releases it even if the block throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
