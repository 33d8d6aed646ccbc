package unnamed;

import kotlin.coroutines.Continuation;

/** A flow collector: emit hands it a value. */
public interface Emitter {
    Object emit(Object value, Continuation cont);
}
