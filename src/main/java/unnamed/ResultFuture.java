package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A future completed once: value holds the result or a FailureValue. */
public class ResultFuture {
    public volatile Object value;
    public final CountDownLatch done = new CountDownLatch(1);

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        Object v = value;
        if (v instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) v).exception);
        }
        return v;
    }
}
