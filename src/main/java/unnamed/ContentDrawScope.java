package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/** Drawing a node's content; what is drawn is kept in order, for the renderer. */
public class ContentDrawScope {
    public final LayoutNode drawNode;
    public final ArrayList<Object> drawn = new ArrayList<>();

    public ContentDrawScope(LayoutNode drawNode) {
        this.drawNode = drawNode;
    }

    public Object draw(Object drawable) {
        drawn.add(drawable);
        return Unit.INSTANCE;
    }
}
