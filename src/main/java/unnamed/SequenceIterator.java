/*
 * Turns a suspending block into a pull-based Iterator. hasNext drives the coroutine: at first it
 * invokes block with this as both scope and completion, and after that it resumes the continuation
 * that yieldValue stored. yieldValue saves the value, marks it ready and suspends. done is set
 * when the block returns without suspending or when resumeWith reports completion, and next hands
 * out the ready value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A sequence builder's iterator: runs its block (invoked with this scope and this completion),
 * which hands over each value with yieldValue(value, cont) and suspends until the next value is asked for.
 */
public final class SequenceIterator<T> implements Iterator<T>, Continuation<Object> {
    private final Function2 block;
    private Continuation step;
    private Object value;
    private boolean ready;
    private boolean done;

    public SequenceIterator(Function2 block) {
        this.block = block;
    }

    public Object yieldValue(Object value, Continuation continuation) {
        this.value = value;
        this.ready = true;
        this.step = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        // Loops because a resume may finish the block without yielding; it stops once a value is
        // ready or the block is done.
        while (!ready && !done) {
            Continuation next = step;
            // Clears step before resuming, so a continuation is never resumed twice; a new yield
            // stores a fresh one.
            step = null;
            if (next != null) {
                next.resumeWith(Unit.INSTANCE);
            } else if (block.invoke(this, this) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                done = true;
            }
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext resume the block for another value.
        ready = false;
        return (T) value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // A failed completion is rethrown out of the hasNext call that resumed the block.
        Results.throwOnFailure(result);
        done = true;
    }
}
