// Stand-in for the Maps SDK's initializer (the map renderer is not rebuilt): it installs the descriptor factory over the map service stand-in and reports the renderer it starts.
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

public final class RendererNative {
    /** mode: 0 the default, 1 legacy, 2 latest. */
    public static void initialize(Context context, int mode, OnMapsSdkInitializedCallback callback) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        RuntimeGlobals.bitmapDescriptorFactory = new BitmapDescriptorFactoryProxy(new MapServiceStub(BitmapDescriptorFactoryProxy.DESCRIPTOR));
        if (callback != null) {
            callback.onMapsSdkInitialized(mode == 1 ? MapsInitializer.Renderer.LEGACY : MapsInitializer.Renderer.LATEST);
        }
    }
}
