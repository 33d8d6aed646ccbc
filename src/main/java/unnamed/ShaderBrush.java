/*
 * A Brush whose subclasses build an Android Shader for a size passed as a long.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {

    public abstract Shader createShader(long size);
}
