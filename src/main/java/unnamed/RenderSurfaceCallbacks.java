package unnamed;

public interface RenderSurfaceCallbacks {
    void setRenderer(io.flutter.embedding.engine.renderer.e renderer);

    void attachRenderer();

    void hideAndDetachRenderer();
}
