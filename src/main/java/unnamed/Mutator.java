package unnamed;

import kotlinx.coroutines.Job;

/** A mutator: the job running the mutation. */
public final class Mutator {
    public final Job a;

    public Mutator(Job a) {
        this.a = a;
    }
}
