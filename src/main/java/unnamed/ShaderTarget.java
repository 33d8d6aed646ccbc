package unnamed;

import android.graphics.Shader;

/** Where a gradient made by ShaderFactory.create goes. */
public class ShaderTarget {
    public Shader shader;
}
