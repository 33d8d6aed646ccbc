package unnamed;

/** A lifecycle owner: k its lifecycle, whose b removes an observer. */
public interface t51 {
    Lifecycle k();

    interface Lifecycle {
        void b(mu2 observer);
    }
}
