/*
 * Shares one lock object and a mutable, reassignable list of observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalObservers {
    public static final Object lock = new Object();
    public static List observers = new ArrayList();
}
