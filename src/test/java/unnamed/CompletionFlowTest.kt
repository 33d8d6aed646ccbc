/*
 * Tests CompletionFlow, which runs a block after its upstream ends. On normal completion the block
 * receives null and may emit further values. On failure it receives the exception, which is then
 * rethrown. If the block itself throws, the upstream failure is attached to that exception as
 * suppressed. The last test checks that PluginBridge's collector sees its initial state and then
 * each updated state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CompletionFlowTest {
    @Test
    fun blockSeesNullAfterCompletionAndMayEmit() = runBlocking<Unit> {
        // Starts non-null so that assertNull proves the block was called with null.
        var seen: Throwable? = Throwable()
        val values = CompletionFlow(flowOf(1, 2)) { cause ->
            seen = cause
            emit(3)
        }.toList()
        assertEquals(listOf(1, 2, 3), values)
        assertNull(seen)
    }

    @Test
    fun blockSeesTheFailureWhichIsRethrown() = runBlocking<Unit> {
        val boom = IllegalStateException("boom")
        var seen: Throwable? = null
        val failure = runCatching {
            CompletionFlow(flow<Int> { throw boom }) { cause -> seen = cause }.toList()
        }.exceptionOrNull()
        assertSame(boom, seen)
        assertSame(boom, failure)
    }

    @Test
    fun aThrowingBlockKeepsTheUpstreamFailureAsSuppressed() = runBlocking<Unit> {
        val boom = IllegalStateException("boom")
        val failure = runCatching {
            CompletionFlow(flow<Int> { throw boom }) { throw IllegalArgumentException() }.toList()
        }.exceptionOrNull()!!
        assertSame(boom, failure.suppressed.single())
    }

    @Test
    fun progressCollectorSeesEachNewState() = runBlocking<Unit> {
        val progress = PluginBridge(7)
        val seen = mutableListOf<Any?>()
        // Unconfined runs the collector eagerly until it suspends, so each update is delivered
        // before the next line runs.
        val job = launch(Dispatchers.Unconfined) {
            progress.collectInto(object : ValueCollector {
                override suspend fun emit(value: Any?) {
                    seen.add(value)
                }
            })
        }
        val first = RunningState(1)
        val second = RunningState(2)
        progress.updateMin(first)
        progress.updateMin(second)
        job.cancel()
        // The initial state comes first, then each state passed to updateMin, in order.
        assertEquals(listOf(ProgressStates.initial, first, second), seen)
    }
}
