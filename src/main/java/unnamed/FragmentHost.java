/*
 * Holds a raw queue of pending intent senders and one fragment store.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FragmentHost {
    public final ArrayDeque pendingIntentSenders = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();
}
