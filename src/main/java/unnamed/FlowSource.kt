/*
 * Ties a view to a list of values. collectInto suspends on each emit and hands the values to a
 * collector in list order. activateSystemCursor turns a cursor kind name into an Android system
 * pointer icon and sets it on the view.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

/** A view's source: its values as a flow, and the mouse cursor shown over it. */
class FlowSource(@JvmField val view: View?, @JvmField val values: List<Any?>) {
    suspend fun collectInto(collector: ValueCollector) {
        for (value in values) {
            collector.emit(value)
        }
    }

    fun activateSystemCursor(kind: String?) {
        // A null or unrecognised kind falls back to the default arrow icon.
        val type = when (kind) {
            "none" -> PointerIcon.TYPE_NULL
            "click" -> PointerIcon.TYPE_HAND
            "text" -> PointerIcon.TYPE_TEXT
            "forbidden" -> PointerIcon.TYPE_NO_DROP
            "grab" -> PointerIcon.TYPE_GRAB
            "grabbing" -> PointerIcon.TYPE_GRABBING
            "precise" -> PointerIcon.TYPE_CROSSHAIR
            "wait" -> PointerIcon.TYPE_WAIT
            else -> PointerIcon.TYPE_DEFAULT
        }
        // Throws NullPointerException when view is null.
        view!!.pointerIcon = PointerIcon.getSystemIcon(view.context, type)
    }
}
