package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A sequence builder's iterator: runs its block (invoked with this scope and this completion),
 * which hands over each value with b(value, cont) and suspends until the next value is asked for.
 */
public final class p72<T> implements Iterator<T>, mv<Object> {
    private final ym0 block;
    private mv step;
    private Object value;
    private boolean ready;
    private boolean done;

    public p72(ym0 block) {
        this.block = block;
    }

    public Object b(Object value, mv continuation) {
        this.value = value;
        this.ready = true;
        this.step = continuation;
        return ox.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean hasNext() {
        while (!ready && !done) {
            mv next = step;
            step = null;
            if (next != null) {
                next.resumeWith(go2.a);
            } else if (block.invoke(this, this) != ox.COROUTINE_SUSPENDED) {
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
        ready = false;
        return (T) value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ex0.N(result);
        done = true;
    }
}
