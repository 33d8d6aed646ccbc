/*
 * Redraws clustered map markers for a new item set and zoom level as one Runnable step. run picks
 * a branch by mode: 0 treats holder as a ClusterCluster, any other value as a ClusterGroup, and
 * both branches take the same steps. When the items equal those last rendered it only runs
 * onComplete. Otherwise it queues new markers on a ClusterAnimator and flushes, then queues moves
 * or removals of old markers not carried over and flushes again. Last it stores items, markers and
 * zoom on the holder for the next run, and then runs onComplete.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterAnimationTask implements Runnable {
    /**
     * projection, pointProjection, zoom and onComplete are not set by the constructor, yet run
     * reads them, so the caller assigns them first. projection supplies the visible region, and
     * pointProjection converts between LatLng and screen MapPoints.
     */
    public RemoteProxy projection;
    public ClusterRenderer pointProjection;
    public float zoom;
    public Runnable onComplete;
    /**
     * 0 selects the ClusterCluster branch and anything else the ClusterGroup branch; holder must
     * be of the matching class, or the cast in run throws ClassCastException.
     */
    public final int mode;
    public final ClusterItemHolder holder;
    /**
     * The item set to render; run stores this same reference as the holder's renderedItems.
     */
    public final Set items;

    public ClusterAnimationTask(ClusterItemHolder holder, Set items, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Set to 1 only when the new zoom is strictly greater than the last rendered one; an
        // unchanged zoom counts as not zooming in.
        int zoomingIn = 0;
        Set items = this.items;
        ClusterItemHolder holder = this.holder;
        switch (mode) {
            case 0: {
                ClusterCluster clusterCluster = (ClusterCluster) holder;
                int minClusterSize = clusterCluster.minClusterSize;
                boolean animate = clusterCluster.animate;
                Set rendered = clusterCluster.renderedItems;
                // Both sets are wrapped, so the comparison is plain set equality with null treated
                // as empty; the same members again, or null against an empty previous set, ends
                // the run with only onComplete.
                Set previousItems = rendered != null ? Collections.unmodifiableSet(rendered) : Collections.EMPTY_SET;
                if ((items != null ? Collections.unmodifiableSet(items) : Collections.EMPTY_SET).equals(previousItems)) {
                    ((CompletionRunnable) this.onComplete).run();
                } else {
                    ClusterAnimator animator = new ClusterAnimator(clusterCluster);
                    // The renderer the animator was built with; it owns each move animation queued
                    // below.
                    ClusterCluster animatorOwner = (ClusterCluster) animator.renderer;
                    float zoom = this.zoom;
                    float previousZoom = clusterCluster.zoom;
                    if (zoom > previousZoom) {
                        zoomingIn = 1;
                    }
                    // Negative when zooming out, e.g. going from 15 to 13 gives -2.
                    float zoomDelta = zoom - previousZoom;
                    Set markers = clusterCluster.markers;
                    LatLngBounds visibleBounds;
                    // If reading the visible region throws, the bounds shrink to the single point
                    // (0, 0), so items and markers count as off screen and are added or removed
                    // with visible false.
                    try {
                        visibleBounds = this.projection.getVisibleRegion().bounds;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LatLngBounds.Builder builder = LatLngBounds.builder();
                        builder.include(new LatLng(0.0d, 0.0d));
                        visibleBounds = builder.build();
                    }
                    ArrayList previousPoints;
                    // Start candidates for new markers: screen points of previously rendered items
                    // of size at least minClusterSize that lie on screen. Left null when nothing
                    // was rendered before or animation is off.
                    if (clusterCluster.renderedItems != null && animate) {
                        previousPoints = new ArrayList<>();
                        for (ClusterItem item : (Set<ClusterItem>) clusterCluster.renderedItems) {
                            if (item.getSize() >= minClusterSize && visibleBounds.contains(item.getPosition())) {
                                previousPoints.add(this.pointProjection.toPoint(item.getPosition()));
                            }
                        }
                    } else {
                        previousPoints = null;
                    }
                    // Concurrent set handed to every AddItemListener for this render; it becomes
                    // the holder's markers at the end.
                    Set newMarkers = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (ClusterItem item : (Set<ClusterItem>) items) {
                        boolean visible = visibleBounds.contains(item.getPosition());
                        // Only when zooming in with animation on does a visible item start at the
                        // nearest previous point, e.g. going from zoom 12 to 14; with no nearest
                        // point it is still added as visible but with no start position.
                        if (zoomingIn != 0 && visible && animate) {
                            MapPoint closest = ClusterCluster.findClosest(clusterCluster, previousPoints, this.pointProjection.toPoint(item.getPosition()));
                            if (closest != null) {
                                LatLng animateFrom = this.pointProjection.toLatLng(closest);
                                animator.addCluster(true, new AddItemListener(clusterCluster, item, newMarkers, animateFrom));
                            } else {
                                animator.addCluster(true, new AddItemListener(clusterCluster, item, newMarkers, null));
                            }
                        } else {
                            // Otherwise the item is added with no start position, and its
                            // visibility is passed on as is.
                            animator.addCluster(visible, new AddItemListener(clusterCluster, item, newMarkers, null));
                        }
                    }
                    // The first flush applies the queued additions before the old markers are
                    // handled.
                    animator.flush();
                    // Drops every old marker that also appears in newMarkers, so the loop below
                    // touches only markers not carried into this render.
                    markers.removeAll(newMarkers);
                    ArrayList newPoints;
                    // Targets for old markers: screen points of the new items, filtered as for
                    // previousPoints.
                    if (animate) {
                        newPoints = new ArrayList<>();
                        for (ClusterItem item : (Set<ClusterItem>) items) {
                            if (item.getSize() >= minClusterSize && visibleBounds.contains(item.getPosition())) {
                                newPoints.add(this.pointProjection.toPoint(item.getPosition()));
                            }
                        }
                    } else {
                        newPoints = null;
                    }
                    for (AnimatedCluster animatedCluster : (Set<AnimatedCluster>) markers) {
                        LatLng position = animatedCluster.position;
                        MarkerHandle markerHandle = animatedCluster.marker;
                        boolean visible = visibleBounds.contains(position);
                        // When zooming out, old markers move towards the cluster that absorbs them
                        if (zoomingIn == 0 && zoomDelta > -3.0f && visible && animate) {
                            // Applies only when the zoom drops by less than 3, e.g. 15 to 13
                            // (delta -2) moves markers while 15 to 11 (delta -4) removes them
                            // without a move; an unchanged zoom also takes this path.
                            MapPoint closest = ClusterCluster.findClosest(clusterCluster, newPoints, this.pointProjection.toPoint(animatedCluster.position));
                            if (closest != null) {
                                LatLng animateTo = this.pointProjection.toLatLng(closest);
                                LatLng from = animatedCluster.position;
                                // The animator's lock is held while the move is appended to its
                                // animations list. The animation uses the owner's marker
                                // collection and is flagged removeOnEnd.
                                ReentrantLock lock = animator.lock;
                                lock.lock();
                                ClusterAnimation clusterAnimation = new ClusterAnimation(animatorOwner, animatedCluster, from, animateTo);
                                clusterAnimation.markerCollection = animatorOwner.markerManager.collection;
                                clusterAnimation.removeOnEnd = true;
                                animator.animations.add(clusterAnimation);
                                lock.unlock();
                                // Skips the removal below, since this marker is handled by its
                                // animation.
                                continue;
                            }
                            // With no target point, the visible marker is removed with the flag
                            // true.
                            animator.removeMarker(markerHandle, true);
                            continue;
                        }
                        // Markers off screen, or not eligible for a move, are removed with their
                        // visibility as the flag.
                        animator.removeMarker(markerHandle, visible);
                    }
                    // The second flush runs the queued moves and removals.
                    animator.flush();
                    // What the next run compares against: markers for what to move or remove,
                    // renderedItems for the early exit, zoom for the zoom direction.
                    clusterCluster.markers = newMarkers;
                    clusterCluster.renderedItems = items;
                    clusterCluster.zoom = zoom;
                    ((CompletionRunnable) this.onComplete).run();
                }
                return;
            }
            default: {
                // The same steps as mode 0, for a ClusterGroup holder, with AddGroupListener,
                // AnimatedItem and ItemAnimation in place of the cluster types.
                ClusterGroup clusterGroup = (ClusterGroup) holder;
                int minClusterSize = clusterGroup.minClusterSize;
                boolean animate = clusterGroup.animate;
                Set rendered = clusterGroup.renderedItems;
                Set previousItems = rendered != null ? Collections.unmodifiableSet(rendered) : Collections.EMPTY_SET;
                if ((items != null ? Collections.unmodifiableSet(items) : Collections.EMPTY_SET).equals(previousItems)) {
                    ((CompletionRunnable) this.onComplete).run();
                } else {
                    ClusterAnimator animator = new ClusterAnimator(clusterGroup);
                    ClusterGroup animatorOwner = (ClusterGroup) animator.renderer;
                    float zoom = this.zoom;
                    float previousZoom = clusterGroup.zoom;
                    if (zoom > previousZoom) {
                        zoomingIn = 1;
                    }
                    float zoomDelta = zoom - previousZoom;
                    Set markers = clusterGroup.markers;
                    LatLngBounds visibleBounds;
                    try {
                        visibleBounds = this.projection.getVisibleRegion().bounds;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LatLngBounds.Builder builder = LatLngBounds.builder();
                        builder.include(new LatLng(0.0d, 0.0d));
                        visibleBounds = builder.build();
                    }
                    ArrayList previousPoints;
                    if (clusterGroup.renderedItems != null && animate) {
                        previousPoints = new ArrayList<>();
                        for (ClusterItem item : (Set<ClusterItem>) clusterGroup.renderedItems) {
                            if (item.getSize() >= minClusterSize && visibleBounds.contains(item.getPosition())) {
                                previousPoints.add(this.pointProjection.toPoint(item.getPosition()));
                            }
                        }
                    } else {
                        previousPoints = null;
                    }
                    Set newMarkers = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (ClusterItem item : (Set<ClusterItem>) items) {
                        boolean visible = visibleBounds.contains(item.getPosition());
                        if (zoomingIn != 0 && visible && animate) {
                            MapPoint closest = ClusterGroup.findClosest(clusterGroup, previousPoints, this.pointProjection.toPoint(item.getPosition()));
                            if (closest != null) {
                                LatLng animateFrom = this.pointProjection.toLatLng(closest);
                                animator.addGroup(true, new AddGroupListener(clusterGroup, item, newMarkers, animateFrom));
                            } else {
                                animator.addGroup(true, new AddGroupListener(clusterGroup, item, newMarkers, null));
                            }
                        } else {
                            animator.addGroup(visible, new AddGroupListener(clusterGroup, item, newMarkers, null));
                        }
                    }
                    animator.flush();
                    markers.removeAll(newMarkers);
                    ArrayList newPoints;
                    if (animate) {
                        newPoints = new ArrayList<>();
                        for (ClusterItem item : (Set<ClusterItem>) items) {
                            if (item.getSize() >= minClusterSize && visibleBounds.contains(item.getPosition())) {
                                newPoints.add(this.pointProjection.toPoint(item.getPosition()));
                            }
                        }
                    } else {
                        newPoints = null;
                    }
                    for (AnimatedItem animatedItem : (Set<AnimatedItem>) markers) {
                        LatLng position = animatedItem.position;
                        MarkerHandle markerHandle = animatedItem.marker;
                        boolean visible = visibleBounds.contains(position);
                        // Same zoom-out rule as above: a drop of less than 3 levels moves each
                        // visible old marker to the nearest new point.
                        if (zoomingIn == 0 && zoomDelta > -3.0f && visible && animate) {
                            MapPoint closest = ClusterGroup.findClosest(clusterGroup, newPoints, this.pointProjection.toPoint(animatedItem.position));
                            if (closest != null) {
                                LatLng animateTo = this.pointProjection.toLatLng(closest);
                                LatLng from = animatedItem.position;
                                ReentrantLock lock = animator.lock;
                                lock.lock();
                                ItemAnimation itemAnimation = new ItemAnimation(animatorOwner, animatedItem, from, animateTo);
                                itemAnimation.markerCollection = animatorOwner.markerManager.collection;
                                itemAnimation.removeOnEnd = true;
                                animator.animations.add(itemAnimation);
                                lock.unlock();
                            } else {
                                animator.removeMarker(markerHandle, true);
                            }
                        } else {
                            animator.removeMarker(markerHandle, visible);
                        }
                    }
                    // The second flush runs queued moves and removals before the group's state is
                    // saved for the next run.
                    animator.flush();
                    clusterGroup.markers = newMarkers;
                    clusterGroup.renderedItems = items;
                    clusterGroup.zoom = zoom;
                    ((CompletionRunnable) this.onComplete).run();
                }
                return;
            }
        }
    }
}
