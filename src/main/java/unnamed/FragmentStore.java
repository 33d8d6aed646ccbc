/*
 * Keeps active fragments keyed by their who string; a missing key yields null.
 */
package unnamed;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, ManagedFragment> active = new HashMap<>();

    public ManagedFragment findByWho(String who) {
        return active.get(who);
    }
}
