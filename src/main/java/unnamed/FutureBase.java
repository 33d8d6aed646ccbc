/*
 * Performs atomic compare-and-set on a ResultFuture's value field through a field updater. It
 * completes a future by counting down its done latch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureBase {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        /**
         * newUpdater fails unless ResultFuture has a volatile Object field named value.
         */
        private static final AtomicReferenceFieldUpdater<ResultFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "value");

        public boolean compareAndSetValue(ResultFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Releases the future's waiters. */
    public static void complete(ResultFuture future) {
        future.done.countDown();
    }
}
