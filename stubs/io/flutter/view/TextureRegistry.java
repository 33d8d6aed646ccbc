// Stand-in for the Flutter engine's texture registry: a surface producer the engine would draw from.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    class SurfaceProducer {
        private final long id;
        private int width = 1;
        private int height = 1;
        private Surface surface;
        public int framesScheduled;
        public boolean released;

        public SurfaceProducer(long id) {
            this.id = id;
        }

        public long id() {
            return id;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public Surface getSurface() {
            if (surface == null) {
                SurfaceTexture texture = new SurfaceTexture(0);
                texture.setDefaultBufferSize(width, height);
                surface = new Surface(texture);
            }
            return surface;
        }

        public void scheduleFrame() {
            framesScheduled++;
        }

        public void release() {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            released = true;
        }
    }
}
