package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scheduler {
    public final int kind;
    /** The attempt number of each log source's pending upload. */
    public final Map<String, Integer> pending = new LinkedHashMap<>();

    public Scheduler(int kind) {
        this.kind = kind;
    }

    /** Schedules an upload for the context; one already pending is kept unless force is set. */
    public void schedule(UploadContext context, int attempt, boolean force) {
        if (force || !this.pending.containsKey(context.logSource)) {
            this.pending.put(context.logSource, attempt);
        }
    }
}
