package unnamed;

import android.view.View;

/** A view showing the renderer's frames; renderListener is told when frames show. */
public final class SurfaceHost {
    public final View view;
    public final Object renderListener;
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;

    public SurfaceHost(View view, Object renderListener) {
        this.view = view;
        this.renderListener = renderListener;
    }
}
