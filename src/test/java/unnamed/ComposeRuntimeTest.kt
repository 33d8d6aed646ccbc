/*
 * Tests parts of a composition runtime directly. An opcode buffer stores operations with their
 * object arguments, runs them in order and clears itself. The file also covers a magnifier
 * composable that skips and recomposes, pointer gesture loops, an idle wait behind a gate, a text
 * input session and a frame loop. The file-level suppression lets the tests touch members hidden
 * outside their module. PointerHost keeps the gesture coroutine's pending continuation and resumes
 * it with one synthetic event per feed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.unit.*
import java.util.concurrent.CancellationException
import kotlin.coroutines.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

/** The host's part: hands the gesture code one pointer event at a time. */
class PointerHost : AwaitPointerEventScope {
	/**
	 * Holds the one suspended awaitPointerEvent call, and feed resumes it; feeding while nothing
	 * waits throws.
	 */
	private var waiting: Continuation<PointerEvent>? = null
	override var currentEvent = PointerEvent(emptyList())
	override val size = IntSize(9, 9)
	override val viewConfiguration get() = error("unused")
	override val density = 1f
	override val fontScale = 1f
	override suspend fun awaitPointerEvent(pass: PointerEventPass) = suspendCoroutine { waiting = it }

	fun feed(id: Long, pressed: Boolean) {
		// The previous pressed state is the opposite of pressed, so every feed reads as a press or
		// a release edge.
		currentEvent = PointerEvent(listOf(PointerInputChange(PointerId(id), 0L, Offset.Zero, pressed, 0L, Offset.Zero, !pressed, false)))
		// The waiter is cleared before resuming because the resumed code may call
		// awaitPointerEvent again and store a new one.
		waiting!!.also { waiting = null }.resume(currentEvent)
	}
}

class ComposeRuntimeTest {
	val log = mutableListOf<Any?>()

	fun op(ints: Int, failure: RuntimeException? = null) = object : Operation(ints, 1, 0) {
		override fun execute(c: OpcodeCursor, a: NodeApplier?, s: SlotWriter?, r: RememberManager?, e: ErrorContext?) {
			if (failure != null) throw failure
			log += c.getObject(0)
		}
	}

	/**
	 * Pushes the operation, then writes the argument into the last object slot.
	 */
	fun OpcodeBuffer.push(op: Operation, arg: Any?) {
		push(op)
		objects[objectCount - 1] = arg
	}

	@Test
	fun operationsRunInOrderWithTheirArgumentsThenClear() {
		val b = OpcodeBuffer()
		b.push(op(2), "a")
		b.push(op(0), "b")
		b.push(op(1), "c")
		b.run(null, null, null, null)
		assertEquals(listOf("a", "b", "c"), log)
		assertTrue(b.isEmpty && b.objects[0] == null)
	}

	@Test
	fun bufferGrowsByDoublingThenBy1024() {
		val b = OpcodeBuffer()
		val op = op(1)
		for (i in 0 until 17) b.push(op, i)
		// After 17 pushes all three arrays hold 32 entries. After 2049 pushes they hold 3072
		// entries, that is 2048 + 1024.
		assertEquals(listOf(32, 32, 32), listOf(b.nodes.size, b.slotOffsets.size, b.objects.size))
		for (i in 17 until 2049) b.push(op, i)
		assertEquals(listOf(3072, 3072), listOf(b.nodes.size, b.slotOffsets.size))
		b.run(null, null, null, null)
		// The values 0 to 2048 are pushed in order, so index 2048 shows that nothing was lost or
		// reordered while the arrays grew.
		assertEquals(2048, log[2048])
	}

	@Test
	fun failingOperationGetsItsDescriptorAndTheBufferStays() {
		val b = OpcodeBuffer()
		val failure = IllegalStateException()
		val failing = op(0, failure)
		b.push(op(0), "a")
		b.push(failing, "b")
		// The operation's own exception is rethrown, with a suppressed context naming the failing
		// operation and its index 1. The buffer keeps both entries.
		assertSame(failure, assertThrows(RuntimeException::class.java) { b.run(null, null, null, ErrorContext()) })
		val context = failure.suppressed[0] as OperationFailureContext
		assertTrue(context.descriptor.operation === failing && context.descriptor.index == 1 && b.size == 2)
		// A run without an error context still throws, but it adds no second context.
		assertThrows(RuntimeException::class.java) { b.run(null, null, null, null) }
		assertEquals(1, failure.suppressed.size)
	}

	@Test
	fun objectArrayGoesDownPerElementAndResultIsRemembered() {
		val b = OpcodeBuffer()
		b.push(ObjectArrayOpcode.INSTANCE, arrayOf("x", "y"))
		val value = RememberedValue()
		b.push(ResultApplier.INSTANCE, value)
		val rm = RememberManager()
		// The first lambda receives each array element separately, and the remembered value lands
		// in both the remember set and the remember list.
		b.run({ log += it }, null, rm, null)
		assertEquals(listOf("x", "y"), log)
		assertTrue(rm.rememberSet.elements[0] === value && rm.rememberSet.size == 1 && rm.rememberList.content[0] === value)
	}

	@Test
	fun magnifierComposesSkipsWhenUnchangedAndRecomposes() {
		val c = Composer()
		val source = MagnifierSource()
		val modifier = Modifier(null, "base")
		// The first call composes a layout node. Calling again with the same inputs must skip,
		// leaving the cleared modifier null, until the stored RecomposeScope recomposes.
		// Recomposing rebuilds the modifier but reuses the same semantics properties.
		MagnifierKt.Magnifier(source, modifier, 0L, c, 0)
		val node = c.slots.first { it is LayoutNode } as LayoutNode
		assertEquals(0x7FC000007FC00000L, (node.modifier.element as GeometrySize).packedSize)
		val semantics = node.modifier.outer.element as AppendedSemanticsElement
		assertSame(source, semantics.semanticsConfiguration[MagnifierSupport.MAGNIFIER_POSITION_TAG.key])
		assertTrue(semantics.properties in c.slots)
		node.modifier = null
		c.cursor = 0
		MagnifierKt.Magnifier(source, modifier, 0L, c, 0)
		assertNull(node.modifier)
		(c.slots[0] as RecomposeScope).recompose()
		assertSame(semantics.properties, (node.modifier.outer.element as AppendedSemanticsElement).properties)
	}

	val done = arrayOfNulls<Result<Unit>>(1)
	val completion = Continuation<Unit>(EmptyCoroutineContext) { done[0] = it }

	@Test
	fun gestureLoopRepeatsAndSurvivesACancelledGesture() {
		val host = PointerHost()
		val job = Job()
		var gestures = 0
		// The first gesture throws CancellationException, and the loop must survive it and wait
		// for the next down. After job.cancel the loop is expected to end normally at the next
		// event.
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
		val press: suspend AwaitPointerEventScope.() -> Unit = PollLoopLambda(object : PressHandler {
			override fun onPress() { log += "press" }
			override fun onRelease() { log += "release" }
		})
		press.startCoroutine(host, completion)
		// A second pressed event is not a new press, so only one press is logged before the
		// release.
		host.feed(1, true)
		host.feed(1, true)
		assertEquals(listOf("press"), log)
		host.feed(1, false)
		assertEquals(listOf("press", "release"), log)
	}

	@Test
	fun awaitIdleWaitsForTheGate() = runBlocking {
		val wrapper = DensityWrapper(Density(2f))
		wrapper.resetState()
		var idle: Boolean? = null
		// awaitIdle stays suspended until the gate is unlocked, and then it returns false.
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
		// While the node is detached, the start fails with IllegalStateException. Once the node is
		// attached, the session reaches runSession, which suspends until cancelled.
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
		val composition = ManagedComposition { log += it }
		composition.changes.push(ObjectArrayOpcode.INSTANCE, arrayOf("node"))
		// The clock runs each frame at once with time 0, and the yield lets the loop park in
		// workContinuation.
		val loop = launch { PointerEventFlusher(scheduler).invoke(this, FrameClock { it.doFrame(0L) }) }
		yield()
		assertNotNull(scheduler.workContinuation)
		val reference = ContentReference()
		scheduler.pendingMovables.add(reference)
		scheduler.movableStates[reference] = ContentState()
		// Invalidating wakes the loop, which applies the pushed change and clears the pending
		// movable content.
		scheduler.invalidate(composition)
		yield()
		assertEquals(listOf("node"), log)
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
		held.subList(1, 10).forEach { sets[0].add(it); scheduler.invalidate(it) }
		sets[1].add(held[10])
		sets[3].add(held[11])
		// Every held composition except held[10] is expected to be released, and all queues and
		// sets end empty.
		PointerEventFlusher.clearAndDispose(scheduler, mutableListOf(1), mutableListOf(2), queue, sets[0], sets[1], sets[2], sets[3])
		assertEquals(held.map { it !== held[10] }, held.map { it.released })
		assertFalse(scheduler.hasPendingWork())
		assertTrue(queue.isEmpty() && sets.all { it.size == 0 })
		val reference = ContentReference()
		scheduler.pendingReferences.add(reference)
		val target = mutableListOf(ContentReference())
		// Expected to replace the target's contents with the pending references and leave the
		// scheduler's list empty.
		PointerEventFlusher.drainEvents(target, scheduler)
		assertEquals(listOf(reference), target)
		assertTrue(scheduler.pendingReferences.isEmpty())
	}
}
