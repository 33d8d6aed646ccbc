/*
 * A contract for a surface: size, id, Surface access, frame scheduling and release.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceHandle {
    void setSize(int width, int height);

    int getWidth();

    int getHeight();

    long getId();

    Surface getSurface();

    void release();

    void scheduleFrame();
}
