/*
 * Moves a cluster's marker from one LatLng to another over 500 ms, acting as both update and end
 * listener of its own ValueAnimator. Each frame writes the interpolated position into both the
 * marker and the cluster: latitude moves linearly and longitude takes the shorter way. When
 * removeOnEnd is set, the end callback removes the marker from markerCollection and from the
 * owner's cache, so markerCollection must be assigned before the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

import java.util.Set;

/** Moves a marker from one position to another, and takes it off the map at the end if asked. */
public class ClusterAnimation extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ClusterItemHolder owner;
    public final AnimatedCluster target;
    public final LatLng from;
    public final LatLng to;
    public Set markerCollection;
    public boolean removeOnEnd;

    public ClusterAnimation(ClusterItemHolder owner, AnimatedCluster target, LatLng from, LatLng to) {
        this.owner = owner;
        this.target = target;
        this.from = from;
        this.to = to;
    }

    /** Runs on a looper thread. */
    public final void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        double lngDelta = this.to.longitude - this.from.longitude;
        // The shorter way round the antimeridian.
        if (Math.abs(lngDelta) > 180) {
            // Example: going from 170 to -170 gives a raw delta of -340, which becomes 20, so the
            // marker crosses 180; LatLng wraps the end value of 190 back to -170.
            lngDelta -= Math.signum(lngDelta) * 360;
        }
        LatLng position = new LatLng(this.from.latitude + (this.to.latitude - this.from.latitude) * fraction,
                this.from.longitude + lngDelta * fraction);
        this.target.marker.position = position;
        this.target.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.removeOnEnd) {
            this.markerCollection.remove(this.target.marker);
            this.owner.markerCache.values().remove(this.target.marker);
        }
    }
}
