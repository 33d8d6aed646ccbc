package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope. */
public interface nx {
    CoroutineContext d();
}
