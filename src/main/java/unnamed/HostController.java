/*
 * Groups the state an owner exposes: a pending callback, a controller State and a Result with one
 * callback slot. State carries a flag set and a Source that can be closed. localValues is the map
 * that FlowUtils.findFirst reads through LocalLookup.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The owner ActionInvoker acts on. */
public class HostController {
    public Callback pendingCallback;
    public final State controller = new State();
    public final Result result = new Result();
    public final LocalValueMap localValues = new LocalValueMap();

    public static final class State {
        public final Set<Object> flags = new HashSet<>();
        public Source source;
    }

    public static final class Source {
        public boolean closed;

        public boolean isClosed() {
            return closed;
        }
    }

    public static final class Result {
        public Object callback;
    }
}
