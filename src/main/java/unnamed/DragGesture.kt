/*
 * Detects one pointer's drag along a single axis inside a pointer-input scope and reports it
 * through callback interfaces. After a down that DragPolicy accepts, only that pointer id is
 * followed and each position feeds the velocity tracker. Movement along the axis accumulates until
 * it reaches the touch slop, which fires the start and first move callbacks. Release ends the drag
 * with the tracked velocity, losing the pointer cancels it with zero velocity, and neither fires
 * unless the drag started.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.channels.SendChannel

typealias MotionTracker = VelocityTracker

/** A draggable node: the axis it drags along and the channel its drag events go to. */
class DragNode(@JvmField val axis: Orientation, @JvmField var events: SendChannel<Any>?)

object DragCancelledEvent

fun interface DragPolicy {
    fun canDrag(down: PointerInputChange): Boolean
}

fun interface DragStartCallback {
    fun onStart(position: Offset)
}

fun interface DragMoveCallback {
    fun onMove(change: PointerInputChange, delta: Float)
}

fun interface DragCallback {
    fun invoke(velocity: Velocity)
}

/**
 * One drag gesture: after a down the policy accepts, the pointer's moves along the axis past the
 * touch slop start the drag; each move reports its delta; the release reports the velocity, a lost
 * pointer cancels.
 */
class DragGestureLambda(
    val cancelCallback: DragCallback,
    val tracker: MotionTracker,
    val axis: Orientation,
    val startCallback: DragStartCallback,
    val policy: DragPolicy,
    val endCallback: DragCallback,
    val moveCallback: DragMoveCallback
) : suspend AwaitPointerEventScope.() -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // requireUnconsumed false lets a down already consumed by another handler still begin
        // tracking.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        if (!policy.canDrag(down)) return
        // Clearing first keeps samples from an earlier gesture out of this gesture's velocity.
        tracker.resetTracking()
        tracker.addPosition(down.uptimeMillis, down.position)
        var started = false
        var pending = 0f
        while (true) {
            // Null means this event carried no change for the first pointer's id.
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null) {
                if (started) cancelCallback.invoke(Velocity.Zero)
                return
            }
            if (!change.pressed) {
                if (started) endCallback.invoke(tracker.calculateVelocity())
                return
            }
            tracker.addPosition(change.uptimeMillis, change.position)
            val moved = change.positionChange()
            // Motion across the axis is ignored; only the axis component counts toward slop and
            // moves.
            val delta = if (axis == Orientation.Horizontal) moved.x else moved.y
            if (!started) {
                pending += delta
                // Nothing is consumed below slop. Example: slop 8 and axis deltas 3, 3, 3 give
                // pending 3, 6, 9; the third starts the drag and onMove receives 9.
                if (abs(pending) < scope.viewConfiguration.touchSlop) continue
                started = true
                startCallback.onStart(down.position)
                moveCallback.onMove(change, pending)
            } else {
                moveCallback.onMove(change, delta)
            }
            // Reached only once the drag has started, since events below slop continue before this
            // line.
            change.consume()
        }
    }
}
