package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class uy0 {
    public static boolean g(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** launch(block) in the scope; context null: the scope's own. */
    public static Job O(nx scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope.d()), context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** withContext(context, block). */
    public static Object Y(CoroutineContext context, Object block, mv cont) {
        return BuildersKt.withContext(context, (Function2) block, cont);
    }
}
