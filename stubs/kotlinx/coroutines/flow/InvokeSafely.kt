// Stand-in for kotlinx.coroutines' invokeSafely, which kotlinx keeps private.
package kotlinx.coroutines.flow

/** Runs a completion action on this collector with the cause; if the action throws, the cause goes with it as suppressed. */
suspend fun <T> FlowCollector<T>.invokeSafely(action: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
