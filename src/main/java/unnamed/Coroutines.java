/*
 * Java-callable wrappers over the kotlinx.coroutines launch and withContext builders that take the
 * block as Object and cast it to a two-argument function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    /** launch(block) in the scope; context null: the scope's own. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // A null context becomes EmptyCoroutineContext, so the new coroutine runs in the scope's
        // own context alone, and DEFAULT schedules it right away.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** withContext(context, block). */
    public static Object withContext(CoroutineContext context, Object block, Continuation cont) {
        // Returns the block's result, or COROUTINE_SUSPENDED when the block suspends and cont is
        // resumed later.
        return BuildersKt.withContext(context, (Function2) block, cont);
    }
}
