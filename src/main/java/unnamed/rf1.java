package unnamed;

import kotlinx.coroutines.Job;

/** A mutator: the job running the mutation. */
public final class rf1 {
    public final Job a;

    public rf1(Job a) {
        this.a = a;
    }
}
