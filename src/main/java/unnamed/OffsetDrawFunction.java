/*
 * A draw callback for a ContentDrawScope. It computes a shape from half the draw node's size
 * divided by two, and builds an animation from the stored duration. It then draws a ClipDrawable
 * made from the content, clip flag, shape and animation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetDrawFunction extends FunctionImpl implements Function1 {

    public final long durationMillis;

    public final Function0 content;

    public final boolean clip;

    public OffsetDrawFunction(final long durationMillis, final Function0 content, final boolean clip) {
        super(1);
        this.durationMillis = durationMillis;
        this.content = content;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object o) {
        final ContentDrawScope contentDrawScope2 = (ContentDrawScope)o;
        // For example, if halfOf yields 100, offsetFor receives 50.
        Shape offsetFor = ComposeHelper.offsetFor(contentDrawScope2, GeometrySize.halfOf(contentDrawScope2.drawNode.getSize()) / 2.0f);
        // A new Animation is built on every draw call.
        Animation animation = new Animation(5, this.durationMillis);
        return contentDrawScope2.draw(new ClipDrawable(this.content, this.clip, offsetFor, animation));
    }
}
