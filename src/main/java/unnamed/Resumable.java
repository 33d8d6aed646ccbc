/*
 * A Kotlin Continuation type that adds no methods of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation {
}
