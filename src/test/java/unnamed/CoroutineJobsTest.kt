package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

/** The host's part: hands the gesture code one pointer event at a time. */
class PointerHost : AwaitPointerEventScope {
    private var waiting: Continuation<PointerEvent>? = null
    override var currentEvent = PointerEvent(emptyList())
    override val size = IntSize(100, 100)
    override val viewConfiguration get() = error("unused")
    override val density = 1f
    override val fontScale = 1f
    override suspend fun awaitPointerEvent(pass: PointerEventPass) = suspendCoroutine { waiting = it }

    fun feed(id: Long, pressed: Boolean) {
        val change = PointerInputChange(PointerId(id), 0L, Offset.Zero, pressed, 0L, Offset.Zero, !pressed, false)
        currentEvent = PointerEvent(listOf(change))
        waiting!!.also { waiting = null }.resume(currentEvent)
    }
}

class CoroutineJobsTest {
    private fun start(block: suspend AwaitPointerEventScope.() -> Unit, host: PointerHost): Array<Result<Unit>?> {
        val result = arrayOfNulls<Result<Unit>>(1)
        block.startCoroutine(host, Continuation(EmptyCoroutineContext) { result[0] = it })
        return result
    }

    @Test
    fun gestureLoopRepeatsAndSurvivesACancelledGesture() {
        val host = PointerHost()
        val job = Job()
        var gestures = 0
        val result = start(PollLoopLambda(job) {
            awaitFirstDown()
            if (++gestures == 1) throw CancellationException("gesture cancelled")
        }, host)
        host.feed(1, true)
        host.feed(1, false)
        host.feed(2, true)
        assertEquals(2, gestures)
        job.cancel()
        host.feed(2, false)
        assertTrue(result[0]!!.isSuccess)
    }

    @Test
    fun pressThenRelease() {
        val host = PointerHost()
        val calls = mutableListOf<String>()
        val result = start(PollLoopLambda(object : PressHandler {
            override fun onPress() { calls += "press" }
            override fun onRelease() { calls += "release" }
        }), host)
        host.feed(1, true)
        host.feed(1, true)
        assertEquals(listOf("press"), calls)
        host.feed(1, false)
        assertEquals(listOf("press", "release"), calls)
        assertNotNull(result[0])
    }

    @Test
    fun awaitIdleWaitsForTheGate() = runBlocking {
        val wrapper = DensityWrapper(Density(2f))
        wrapper.resetState()
        var idle: Boolean? = null
        launch { idle = wrapper.awaitIdle() }
        yield()
        assertNull(idle)
        wrapper.gate.unlock()
        yield()
        assertEquals(false, idle)
    }

    @Test
    fun textInputSessionNeedsAnAttachedNode() {
        val node = TextInputNode()
        var started: Any? = null
        node.owner = object : InputSessionHost {
            override suspend fun runSession(session: Function2<*, *, *>): Nothing {
                started = session
                suspendCoroutine<Unit> { }
                error("never resumed")
            }
        }
        node.layout = LayoutNode()
        val session = object : TextInputSessionBlock {
            override fun invoke(p1: Any?, p2: Any?) = null
        }
        val outcome = arrayOfNulls<Result<Unit>>(1)
        val run: suspend () -> Unit = { TextInputSessionHelper.establishTextInputSession(node, session) }
        run.startCoroutine(Continuation(EmptyCoroutineContext) { outcome[0] = it })
        assertTrue(outcome[0]!!.exceptionOrNull() is IllegalStateException)
        node.isAttached = true
        run.startCoroutine(Continuation(EmptyCoroutineContext) { outcome[0] = it })
        assertSame(session, started)
    }

    @Test
    fun frameLoopWaitsRunsAFrameAndTakesOutMovables() = runBlocking {
        val scheduler = CompositionScheduler()
        val downs = mutableListOf<Any?>()
        val composition = ManagedComposition { downs += it }
        OpcodeBufferTest.push(composition.changes, ObjectArrayOpcode.INSTANCE, arrayOf("node"))
        val loop = launch { PointerEventFlusher(scheduler).invoke(this, FrameClock { it.doFrame(0L) }) }
        yield()
        assertNotNull(scheduler.workContinuation)
        val reference = ContentReference()
        scheduler.pendingMovables.add(reference)
        scheduler.movableStates[reference] = ContentState()
        scheduler.invalidate(composition)
        yield()
        assertEquals(listOf("node"), downs)
        assertTrue(scheduler.pendingMovables.isEmpty() && scheduler.movableStates.isEmpty())
        assertNotNull(scheduler.workContinuation)
        loop.cancel()
    }

    @Test
    fun clearAndDisposeReleasesEveryHeldComposition() {
        val scheduler = CompositionScheduler()
        val held = List(12) { ManagedComposition { } }
        val queue = mutableListOf<Any?>(held[0])
        val drawing = ObjectHashSet()
        held.subList(1, 10).forEach { drawing.b(it); scheduler.invalidate(it) }
        val applying = ObjectHashSet().apply { b(held[10]) }
        val callbacks = ObjectHashSet().apply { b(held[11]) }
        PointerEventFlusher.clearAndDispose(scheduler, mutableListOf(1), mutableListOf(2), queue, drawing, applying, ObjectHashSet(), callbacks)
        assertTrue(held.filter { it !== held[10] }.all { it.released })
        assertFalse(held[10].released)
        assertFalse(scheduler.hasPendingWork())
        assertTrue(queue.isEmpty() && drawing.size == 0 && applying.size == 0 && callbacks.size == 0)
    }

    @Test
    fun drainEventsMovesPendingReferences() {
        val scheduler = CompositionScheduler()
        val reference = ContentReference()
        scheduler.pendingReferences.add(reference)
        val target = mutableListOf(ContentReference())
        PointerEventFlusher.drainEvents(target, scheduler)
        assertEquals(listOf(reference), target)
        assertTrue(scheduler.pendingReferences.isEmpty())
    }
}
