package unnamed

/** The renamed runtime's continuation: a kotlin Continuation, contravariant like it. */
interface mv<in T> : kotlin.coroutines.Continuation<T>
