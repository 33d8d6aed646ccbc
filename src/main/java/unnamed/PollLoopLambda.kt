/*
 * A pointer-input block whose behaviour is chosen by kind. The two-argument constructor gives kind
 * 0, which runs the supplied gesture block over and over until the coroutine context stops being
 * active. The PressHandler constructor gives kind 1, which waits for one press and reports its
 * start and end to the handler. Each constructor fills only the fields its own branch reads and
 * leaves the others null, and invoke unwraps them with !!.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class PollLoopLambda private constructor(
    val kind: Int,
    val context: CoroutineContext?,
    val block: (suspend AwaitPointerEventScope.() -> Unit)?,
    val pressHandler: PressHandler?
) : suspend AwaitPointerEventScope.() -> Unit {

    constructor(context: CoroutineContext, block: suspend AwaitPointerEventScope.() -> Unit) :
        this(0, context, block, null)

    constructor(pressHandler: PressHandler) : this(1, null, null, pressHandler)

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val context = this.context!!
                val block = this.block!!
                // Runs the block once per gesture and waits until every pointer is lifted before the next one.
                while (context.isActive) {
                    try {
                        scope.block()
                        scope.awaitAllPointersUp()
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active ends only the current
                        // gesture, so the loop carries on after the pointers are up. Once the
                        // context is inactive it propagates.
                        if (!context.isActive) throw e
                        scope.awaitAllPointersUp()
                    }
                }
            }
            else -> {
                val pressHandler = this.pressHandler!!
                // With requireUnconsumed set to false, a down that another handler already
                // consumed still starts the press.
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                pressHandler.onPress()
                // Keeps waiting while the pointer that went down is still pressed.
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Main)
                    // The loop also ends when the event has no change for that pointer id at all,
                    // not only when its change reports it lifted.
                    if (event.changes.none { it.id == down.id && it.pressed }) break
                }
                // onRelease is reached only by leaving the loop; a cancellation thrown while
                // awaiting skips it.
                pressHandler.onRelease()
            }
        }
    }
}
