package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The process-wide emoji loader. loadState: 0 loading, 1 loaded, 2 failed; callbacks queued while
 * loading are posted on handler when a final state is reached.
 */
public final class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();

    public final Object lock = new ReentrantReadWriteLock();
    public final List callbacks = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile int loadState;

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    /** Records a final state (1 or 2) and tells the queued callbacks. */
    public void finishLoading(int state) {
        List pending;
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            loadState = state;
            pending = new ArrayList(callbacks);
            callbacks.clear();
        } finally {
            ((ReentrantReadWriteLock) lock).writeLock().unlock();
        }
        handler.post(new CallbackDispatch(pending, state, null));
    }
}
