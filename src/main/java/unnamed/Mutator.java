package unnamed;

import kotlinx.coroutines.Job;

/** A mutator: the job running the mutation. */
public final class Mutator {
    public final Job job;

    public Mutator(Job job) {
        this.job = job;
    }
}
