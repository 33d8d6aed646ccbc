package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.unit.*
import java.util.concurrent.CancellationException
import kotlin.coroutines.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

/** The host's part: hands the gesture code one pointer event at a time. */
class PointerHost : AwaitPointerEventScope {
	private var waiting: Continuation<PointerEvent>? = null
	override var currentEvent = PointerEvent(emptyList())
	override val size = IntSize(9, 9)
	override val viewConfiguration get() = error("unused")
	override val density = 1f
	override val fontScale = 1f
	override suspend fun awaitPointerEvent(pass: PointerEventPass) = suspendCoroutine { waiting = it }

	fun feed(id: Long, pressed: Boolean) {
		currentEvent = PointerEvent(listOf(PointerInputChange(PointerId(id), 0L, Offset.Zero, pressed, 0L, Offset.Zero, !pressed, false)))
		waiting!!.also { waiting = null }.resume(currentEvent)
	}
}

class CoroutineJobsTest {
	private val done = arrayOfNulls<Result<Unit>>(1)
	private val completion = Continuation<Unit>(EmptyCoroutineContext) { done[0] = it }

	@Test
	fun gestureLoopRepeatsAndSurvivesACancelledGesture() {
		val host = PointerHost()
		val job = Job()
		var gestures = 0
		val loop: suspend AwaitPointerEventScope.() -> Unit = PollLoopLambda(job) {
			awaitFirstDown()
			if (++gestures == 1) throw CancellationException()
		}
		loop.startCoroutine(host, completion)
		host.feed(1, true)
		host.feed(1, false)
		host.feed(2, true)
		assertEquals(2, gestures)
		job.cancel()
		host.feed(2, false)
		assertTrue(done[0]!!.isSuccess)
	}

	@Test
	fun pressThenRelease() {
		val host = PointerHost()
		val calls = mutableListOf<String>()
		val press: suspend AwaitPointerEventScope.() -> Unit = PollLoopLambda(object : PressHandler {
			override fun onPress() { calls += "press" }
			override fun onRelease() { calls += "release" }
		})
		press.startCoroutine(host, completion)
		host.feed(1, true)
		host.feed(1, true)
		assertEquals(listOf("press"), calls)
		host.feed(1, false)
		assertEquals(listOf("press", "release"), calls)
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
				awaitCancellation()
			}
		}
		node.layout = LayoutNode()
		val session = object : TextInputSessionBlock { override fun invoke(p1: Any?, p2: Any?) = null }
		val run: suspend () -> Unit = { TextInputSessionHelper.establishTextInputSession(node, session) }
		run.startCoroutine(completion)
		assertTrue(done[0]!!.exceptionOrNull() is IllegalStateException)
		node.isAttached = true
		run.startCoroutine(completion)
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
	fun clearAndDisposeReleasesHeldCompositionsAndDrainMovesReferences() {
		val scheduler = CompositionScheduler()
		val held = List(12) { ManagedComposition { } }
		val queue = mutableListOf<Any?>(held[0])
		val sets = List(4) { ObjectHashSet() }
		held.subList(1, 10).forEach { sets[0].b(it); scheduler.invalidate(it) }
		sets[1].b(held[10])
		sets[3].b(held[11])
		PointerEventFlusher.clearAndDispose(scheduler, mutableListOf(1), mutableListOf(2), queue, sets[0], sets[1], sets[2], sets[3])
		assertEquals(held.map { it !== held[10] }, held.map { it.released })
		assertFalse(scheduler.hasPendingWork())
		assertTrue(queue.isEmpty() && sets.all { it.size == 0 })
		val reference = ContentReference()
		scheduler.pendingReferences.add(reference)
		val target = mutableListOf(ContentReference())
		PointerEventFlusher.drainEvents(target, scheduler)
		assertEquals(listOf(reference), target)
		assertTrue(scheduler.pendingReferences.isEmpty())
	}
}
