package unnamed;

import kotlin.jvm.functions.Function0;

/** Content drawn, clipped to the shape when clip is set, with the animation. */
public final class ClipDrawable {
    public final Function0 content;
    public final boolean clip;
    public final Shape shape;
    public final Animation animation;

    public ClipDrawable(Function0 content, boolean clip, Shape shape, Animation animation) {
        this.content = content;
        this.clip = clip;
        this.shape = shape;
        this.animation = animation;
    }
}
