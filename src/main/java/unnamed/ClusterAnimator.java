/*
 * Collects one render's pending work under a lock. Add tasks and marker removals are each split
 * into visible and hidden lists, and started animations sit in the public animations list. flush
 * applies everything in a fixed order: every add (visible, then hidden), then every removal
 * through the renderer, then each animation's start posted to the main looper, clearing each list
 * once it is done. addCluster, removeMarker and flush all hold the lock while they change the
 * lists.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/** Queues one render's marker additions, removals and animations, visible ones first, and applies them on flush. */
public final class ClusterAnimator {
    public final ClusterItemHolder renderer;
    public final ReentrantLock lock = new ReentrantLock();
    public final List<ClusterAnimation> animations = new ArrayList<>();
    private final List<AddItemListener> visibleAdds = new ArrayList<>();
    private final List<AddItemListener> hiddenAdds = new ArrayList<>();
    private final List<MarkerHandle> visibleRemovals = new ArrayList<>();
    private final List<MarkerHandle> hiddenRemovals = new ArrayList<>();

    public ClusterAnimator(ClusterItemHolder renderer) {
        this.renderer = renderer;
    }

    public void addCluster(boolean visible, AddItemListener task) {
        this.lock.lock();
        (visible ? this.visibleAdds : this.hiddenAdds).add(task);
        this.lock.unlock();
    }

    public void addGroup(boolean visible, AddGroupListener task) {
        // AddGroupListener is passed on as an AddItemListener, so group tasks share the cluster
        // lists and their flush order.
        addCluster(visible, task);
    }

    public void removeMarker(MarkerHandle marker, boolean visible) {
        this.lock.lock();
        (visible ? this.visibleRemovals : this.hiddenRemovals).add(marker);
        this.lock.unlock();
    }

    public void flush() {
        this.lock.lock();
        try {
            for (List<AddItemListener> adds : List.of(this.visibleAdds, this.hiddenAdds)) {
                for (AddItemListener task : adds) {
                    // perform receives this animator, so a task can reach its queues. Because the
                    // lock is reentrant, a task that locks again on the flushing thread does not
                    // deadlock.
                    task.perform(this);
                }
                adds.clear();
            }
            for (List<MarkerHandle> removals : List.of(this.visibleRemovals, this.hiddenRemovals)) {
                for (MarkerHandle marker : removals) {
                    this.renderer.remove(marker);
                }
                removals.clear();
            }
            // Animators run on the main looper, whatever thread renders.
            Handler main = new Handler(Looper.getMainLooper());
            for (ClusterAnimation animation : this.animations) {
                main.post(animation::start);
            }
            this.animations.clear();
        } finally {
            this.lock.unlock();
        }
    }
}
