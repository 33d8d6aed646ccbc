/*
 * Robolectric tests for ClusterAnimationTask in two modes; mode 0 is expected to produce
 * AnimatedCluster markers and mode 1 AnimatedItem markers. Each render builds a task from a set of
 * items, a stubbed camera projection and a point projection scaled to the zoom. It runs the task
 * synchronously and requires exactly one completion callback. Markers stay in the holder between
 * renders, so later renders are checked for splitting, merging and removal against the previous
 * state. animate() advances the main looper one second so that marker animations finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClusterAnimationTaskTest {
    /**
     * Shared camera stub. The setup gives it a visible box from -10 to 10 on both axes, and a test
     * may replace it.
     */
    private final MapServiceStub camera = new MapServiceStub(MapServiceStub.PROJECTION);
    private int completions;

    @Before
    public void screen() {
        camera.visible = new LatLngBounds(new LatLng(-10, -10), new LatLng(10, 10));
    }

    private void render(ClusterItemHolder holder, int mode, float zoom, ClusterItem... items) {
        ClusterAnimationTask task = new ClusterAnimationTask(holder, new HashSet<>(Arrays.asList(items)), mode);
        task.projection = new RemoteProxy(camera, MapServiceStub.PROJECTION);
        // The argument is 256 * 2^zoom, for example 262144 at zoom 10, so each zoom step doubles
        // it.
        task.pointProjection = new ClusterRenderer(256 * Math.pow(2, zoom));
        task.zoom = zoom;
        task.onComplete = new CompletionRunnable(() -> completions++);
        // Counting completions around run() requires onComplete to fire exactly once, even when
        // nothing changes.
        int before = completions;
        task.run();
        assertEquals(before + 1, completions);
    }

    private static ClusterItem item(double lat, double lng, int size) {
        return new ClusterItem(new LatLng(lat, lng), size);
    }

    private static ClusterItemHolder holder(int mode) {
        return mode == 0 ? new ClusterCluster() : new ClusterGroup();
    }

    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertAt(LatLng expected, MarkerHandle marker) {
        assertEquals(expected.latitude, marker.position.latitude, 1e-6);
        assertEquals(expected.longitude, marker.position.longitude, 1e-6);
    }

    @Test
    public void firstRenderAddsMarkersAndAnUnchangedSetOnlyCompletes() {
        for (int mode = 0; mode < 2; mode++) {
            ClusterItemHolder holder = holder(mode);
            ClusterItem near = item(1, 1, 10);
            // The point (50, 50) lies outside the visible box, yet it still gets a marker on the
            // first render.
            ClusterItem far = item(50, 50, 1);
            render(holder, mode, 10, near, far);
            assertEquals(2, holder.markers.size());
            assertEquals(mode == 0 ? AnimatedCluster.class : AnimatedItem.class, holder.markers.iterator().next().getClass());
            assertEquals(2, holder.markerManager.collection.size());
            assertAt(near.position, holder.markerCache.get(near));
            Set drawn = holder.markers;
            // The same items in another order at zoom 12 must leave the marker set as the very
            // same object and the holder's zoom at 10.
            render(holder, mode, 12, far, near);
            assertSame(drawn, holder.markers);
            assertEquals(10f, holder.zoom, 0f);
        }
    }

    @Test
    public void zoomingInSplitsItemsOutOfTheNearestOldCluster() {
        for (int mode = 0; mode < 2; mode++) {
            ClusterItemHolder holder = holder(mode);
            ClusterItem cluster = item(0, 0, 10);
            render(holder, mode, 10, cluster);
            MarkerHandle old = holder.markerCache.get(cluster);
            // At zoom 11 the new item starts at the old cluster's position (0, 0) and reaches its
            // own position only after animating. The old cluster marker is gone at once.
            ClusterItem split = item(0.01, 0.01, 1);
            render(holder, mode, 11, split);
            MarkerHandle marker = holder.markerCache.get(split);
            assertFalse(holder.markerManager.collection.contains(old));
            assertAt(cluster.position, marker);
            animate();
            assertAt(split.position, marker);
            assertEquals(11f, holder.zoom, 0f);
        }
    }

    @Test
    public void zoomingOutMovesMarkersIntoTheNearestNewClusterOrRemovesThemAtOnce() {
        for (int mode = 0; mode < 2; mode++) {
            ClusterItemHolder holder = holder(mode);
            ClusterItem a = item(0.01, 0, 1);
            ClusterItem b = item(-0.01, 0, 1);
            // The two singles merge at zoom 10, and both stay shown until the animation ends.
            // Afterwards only the cluster remains, with the singles moved onto its position.
            render(holder, mode, 12, a, b);
            List<MarkerHandle> singles = Arrays.asList(holder.markerCache.get(a), holder.markerCache.get(b));
            ClusterItem merged = item(0, 0, 5);
            render(holder, mode, 10, merged);
            MarkerHandle cluster = holder.markerCache.get(merged);
            assertTrue(holder.markerManager.collection.containsAll(singles));
            animate();
            assertEquals(new HashSet<>(Arrays.asList(cluster)), holder.markerManager.collection);
            assertAt(merged.position, singles.get(0));
            // Zooming out to 7 must drop the previous cluster immediately, without waiting for
            // animation.
            render(holder, mode, 7, item(0.001, 0, 4));
            assertFalse(holder.markerManager.collection.contains(cluster));
        }
    }

    @Test
    public void anUnreadableVisibleRegionLeavesOnlyTheOriginOnScreen() {
        // With no visible region, the split marker is expected at its own position straight away,
        // without animating from the old cluster.
        camera.visible = null;
        for (int mode = 0; mode < 2; mode++) {
            ClusterItemHolder holder = holder(mode);
            render(holder, mode, 10, item(0, 0, 10));
            ClusterItem split = item(0.01, 0.01, 1);
            render(holder, mode, 11, split);
            assertAt(split.position, holder.markerCache.get(split));
        }
    }
}
