package unnamed;

/** A lifecycle owner: k its lifecycle, whose b removes an observer. */
public interface LifecycleOwner {
    Lifecycle k();

    interface Lifecycle {
        void b(LifecycleObserver observer);
    }
}
