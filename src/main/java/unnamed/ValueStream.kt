/*
 * Suspending source contract: an implementation sends its values into the given ValueCollector.
 */
package unnamed

interface ValueStream {
    suspend fun collectInto(collector: ValueCollector)
}
