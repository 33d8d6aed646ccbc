// Stand-in for Compose foundation's obfuscated size-modifier holder (a.e = Modifier.size), absent from the served jars.
package androidx.compose.foundation.layout;

import unnamed.GeometrySize;
import unnamed.Modifier;

public final class a {

    /** The modifier followed by a square size of the given side. */
    public static Modifier e(Modifier modifier, float size) {
        long bits = Float.floatToRawIntBits(size) & 0xFFFFFFFFL;
        return modifier.then(new GeometrySize(bits << 32 | bits));
    }
}
