/*
 * A process-wide atomic counter that starts at zero and is shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger nextId = new AtomicInteger();
}
