/*
 * Immutable bundle of an Android context, a SharedComponent, a CodecBundle, an int kind and a
 * boolean flag, each stored unchanged by the one constructor.
 */
package unnamed;

import android.content.Context;

/** A component built for a context with its shared parts. */
public final class ContextComponent {
    public final Context context;
    public final SharedComponent shared;
    public final CodecBundle codec;
    public final int kind;
    public final boolean flag;

    public ContextComponent(Context context, SharedComponent shared, CodecBundle codec, int kind, boolean flag) {
        this.context = context;
        this.shared = shared;
        this.codec = codec;
        this.kind = kind;
        this.flag = flag;
    }
}
