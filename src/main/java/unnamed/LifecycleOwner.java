package unnamed;

/** A lifecycle owner: its lifecycle removes observers. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();

    interface Lifecycle {
        void removeObserver(LifecycleObserver observer);
    }
}
