// Stand-in for kotlinx.coroutines' invokeSafely, which kotlinx keeps private.
package kotlinx.coroutines.flow

/** Runs a completion action on this collector with the cause. */
suspend fun <T> FlowCollector<T>.invokeSafely(action: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
    action(cause)
}
