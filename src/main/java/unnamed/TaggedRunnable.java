package unnamed;

import android.view.ViewTreeObserver;

/** Runs its target by kind: 10 removes an OnDrawOnce from its view's observer; others run the target. */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            OnDrawOnce listener = (OnDrawOnce) target;
            ViewTreeObserver observer = listener.view.getViewTreeObserver();
            observer.removeOnDrawListener(listener);
        } else {
            ((Runnable) target).run();
        }
    }
}
