/*
 * Drives a drag detector with hand-fed pointer events. PointerFeed serves as both scopes; each
 * feed builds a change whose previous time, position and pressed state come from the last change.
 * It then resumes the waiting coroutine and yields so that the detector reacts. The test expects a
 * horizontal drag to start past the touch slop, report deltas and end on release. It also expects
 * the drag to cancel on a change for another pointer id, and DragCancelledEvent to arrive on the
 * channel once the job is cancelled.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.CancellationException
import kotlin.coroutines.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test

/** The host's part: pointer events fed one at a time. */
class PointerFeed : PointerInputScope, AwaitPointerEventScope {
    private var waiting: Continuation<PointerEvent>? = null
    /**
     * Starts unpressed at uptime 0, so the first fed change is a fresh press.
     */
    private var last = PointerInputChange(PointerId(0), 0L, Offset.Zero, false, 0L, Offset.Zero, false, false)
    override var currentEvent = PointerEvent(emptyList())
    override val size = IntSize(100, 100)
    override val density = 1f
    override val fontScale = 1f
    override val extendedTouchPadding = androidx.compose.ui.geometry.Size.Zero
    override val viewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis = 500L
        override val doubleTapTimeoutMillis = 300L
        override val doubleTapMinTimeMillis = 40L
        override val touchSlop = 8f
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass) = suspendCoroutine { waiting = it }

    /** Runs the block as its own restricted coroutine; cancelling the caller fails the pending wait. */
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = suspendCancellableCoroutine { caller ->
        caller.invokeOnCancellation { waiting?.resumeWithException(CancellationException()) }
        block.startCoroutine(this, Continuation(EmptyCoroutineContext) { caller.resumeWith(it) })
    }

    suspend fun feed(x: Float, pressed: Boolean, id: Long = 0) {
        // Each event comes 10 ms after the previous one and moves only along x.
        last = PointerInputChange(PointerId(id), last.uptimeMillis + 10, Offset(x, 0f), pressed, last.uptimeMillis, last.position, last.pressed, false)
        currentEvent = PointerEvent(listOf(last))
        waiting!!.also { waiting = null }.resume(currentEvent)
        yield()
    }
}

class DragDetectionTest {
    @Test
    fun kind1ReportsADragPastTheSlopAndSendsCancelledWhenStopped() = runBlocking<Unit> {
        val feed = PointerFeed()
        val events = Channel<Any>(Channel.UNLIMITED)
        val log = mutableListOf<Any>()
        val detector = TokenizeCardLambda(DragNode(Orientation.Horizontal, events), feed, { log += "start" }, { _, delta -> log += delta },
            { log += "end ${it.x > 0}" }, { log += "cancel" }, { true })
        // UNDISPATCHED runs the detector up to its first wait, so the first feed finds a waiter.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { detector.invoke(this) }
        // Touch slop is 8: moving from 0 to 5 stays under it, 20 passes it and reports 20 after
        // start, and 30 adds 10.
        for (x in listOf(0f, 5f, 20f, 30f)) feed.feed(x, true)
        feed.feed(30f, false)
        feed.feed(0f, true)
        feed.feed(20f, true)
        // A change for pointer 1 ends the second drag with cancel rather than end.
        feed.feed(20f, true, id = 1)
        assertEquals(listOf("start", 20f, 10f, "end true", "start", 20f, "cancel"), log)
        job.cancel()
        // Joining waits for the cancellation to finish before the channel is read.
        job.join()
        assertTrue(job.isCancelled)
        assertSame(DragCancelledEvent, events.tryReceive().getOrNull())
    }
}
