/*
 * Calls action once per run as a two-state coroutine: label 0 makes the call, and label 1 only
 * checks the result after a resume. invoke makes a fresh instance through create and starts it
 * with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of two arguments. The variant only picks which of three identical bodies runs;
 * each one passes scope and LongArgument(config.c) to action.invoke.
 */
public class DelayedInvocation(
    @JvmField public val action: SuspendFunction2,
    @JvmField public val scope: InvocationScope,
    @JvmField public val config: InvocationConfig,
    completion: Continuation<*>?,
    @JvmField public val variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the call and 1 after it. Any other value at resume ends in Errors.illegalState and
     * a null result.
     */
    @JvmField
    public var label: Int = 0

    /**
     * The argument is dropped, and the new instance keeps only the captured action, scope and
     * config. So action gets the stored scope, never the CoroutineScope passed to invoke.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> {
                val config = this.config
                DelayedInvocation(action, scope, config, completion, 0)
            }
            1 -> {
                val config = this.config
                DelayedInvocation(action, scope, config, completion, 1)
            }
            else -> {
                val config = this.config
                DelayedInvocation(action, scope, config, completion, 2)
            }
        }
    }

    /**
     * p1 must be a CoroutineScope even though create ignores it; any other type fails the cast.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unitResult = Unit
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(coroutineScope, continuation) as DelayedInvocation).invokeSuspend(unitResult)
            1 -> (create(coroutineScope, continuation) as DelayedInvocation).invokeSuspend(unitResult)
            else -> (create(coroutineScope, continuation) as DelayedInvocation).invokeSuspend(unitResult)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Starts as Unit and changes only to COROUTINE_SUSPENDED or null. So a call that finishes
        // without suspending returns Unit, not the action's own result.
        var outcome: Any? = Unit
        val config = this.config
        val scope = this.scope
        val action = this.action
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        // outcome is set to null here so the body returns null if
                        // Errors.illegalState comes back instead of throwing.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // config.c is read when the body runs rather than when the instance is
                    // created, so the value current at that moment is passed.
                    val value = config.c
                    val argument = LongArgument(value)
                    // The label moves to 1 before the call, so a resume after suspension takes the
                    // state 1 branch, which checks the result and returns Unit.
                    this.label = 1
                    if (action.invoke(scope, argument, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val value = config.c
                    val argument = LongArgument(value)
                    this.label = 1
                    if (action.invoke(scope, argument, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val value = config.c
                    val argument = LongArgument(value)
                    this.label = 1
                    if (action.invoke(scope, argument, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
