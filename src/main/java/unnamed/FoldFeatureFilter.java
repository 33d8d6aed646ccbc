/*
 * A predicate that accepts sidecar display features whose type is 1 or 2. It is exposed as a
 * shared Function1 instance, and invoke casts its argument and delegates.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class FoldFeatureFilter extends FunctionImpl implements Function1 {
    
    public final static FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);
    
    public final Boolean isSupportedFeature(SidecarDisplayFeature sidecarDisplayFeature) {
        return sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2;
    }
    
    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a SidecarDisplayFeature fails with a ClassCastException.
        return this.isSupportedFeature((SidecarDisplayFeature)o);
    }
    
    public FoldFeatureFilter(int n) {
        super(n);
    }
}
