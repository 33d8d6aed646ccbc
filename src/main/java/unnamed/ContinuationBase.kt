package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The state machine of a compiled suspend function or lambda: a resume runs invokeSuspend and hands
 * its outcome up the completion chain, until a frame suspends or a foreign continuation takes it.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : ContinuationImpl<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var outcome = result
        while (true) {
            val failure = outcome.exceptionOrNull()
            outcome = try {
                val value = frame.invokeSuspend(if (failure != null) BasicTextFieldKt.createFailure(failure) else outcome.getOrNull())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val completion = frame.completion!!
            if (completion !is ContinuationBase) {
                completion.resumeWith(outcome)
                return
            }
            frame = completion
        }
    }
}
