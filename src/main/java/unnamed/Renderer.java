package unnamed;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/** Starts the maps renderer for the app and answers the pending request with the renderer that runs. */
public class Renderer implements OnMapsSdkInitializedCallback {
    public static ResultCallback pendingCallback;
    public final Context context;
    public boolean initialized;

    public Renderer(Context context) {
        this.context = context;
    }

    /** Starts the maps SDK with its default renderer. */
    public void initialize() {
        RendererNative.initialize(this.context, 0, null);
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        this.initialized = true;
        pendingCallback.invoke(Preconditions.unwrap(renderer == MapsInitializer.Renderer.LEGACY ? RendererMode.LEGACY : RendererMode.LATEST));
    }
}
