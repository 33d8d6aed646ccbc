package unnamed;

import android.content.Context;

/**
 * Holds one outcome: as a channel call's reply, the answer or the error it was given; as a step's
 * run, its answer; as a combined step (kind), its two parts.
 */
public class Composite {
    public Object content;
    public Throwable failure;
    public int kind;
    public Object first;
    public Object second;

    public Composite() {
    }

    /** Runs a deferred step for the context: its answer is the factory the step maps to. */
    public Composite(Context context, DeferredStep step) {
        this.content = ((TaskStep) ((MappedStep) step.target).target).target;
    }

    public Composite(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void success(Object value) {
        this.content = value;
    }

    public void error(Throwable error) {
        this.failure = error;
    }
}
