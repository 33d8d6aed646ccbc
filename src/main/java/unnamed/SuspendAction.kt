/*
 * A fun interface with one suspending invoke, so a suspend lambda can implement it.
 */
package unnamed

fun interface SuspendAction {
    suspend fun invoke(): Any?
}
