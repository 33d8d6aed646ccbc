/*
 * A reusable Kotlin one-argument function that tells whether a sidecar display feature's bounding
 * rectangle touches the left or top edge, meaning its left or top coordinate is zero.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureAtEdgePredicate extends FunctionImpl implements Function1 {
    public static final DisplayFeatureAtEdgePredicate INSTANCE = new DisplayFeatureAtEdgePredicate(1);

    public DisplayFeatureAtEdgePredicate(int i) {
        super(i);
    }

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        // For example, a rect of left 0, top 40 gives true, and left 10, top 5 gives false.
        return Boolean.valueOf((sidecarDisplayFeature.getRect().left == 0) || (sidecarDisplayFeature.getRect().top == 0));
    }

    @Override
    public final Object invoke(Object o) {
        // The generic entry casts its argument, so a non-feature argument throws
        // ClassCastException.
        return invoke((SidecarDisplayFeature) o);
    }
}
