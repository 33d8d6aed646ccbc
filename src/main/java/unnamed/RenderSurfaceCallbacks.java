/*
 * Lets a render surface take a FlutterRenderer, attach to it, or hide and detach from it.
 */
package unnamed;

public interface RenderSurfaceCallbacks {
    void setRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);

    void attachRenderer();

    void hideAndDetachRenderer();
}
