package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import org.junit.Test;

public class MagnifierTest {

    static LayoutNode layout(Composer composer) {
        for (Object slot : composer.slots) if (slot instanceof LayoutNode) return (LayoutNode) slot;
        return null;
    }

    @Test
    public void composesSkipsWhenUnchangedAndRecomposes() {
        Composer composer = new Composer();
        MagnifierSource source = new MagnifierSource();
        Modifier modifier = new Modifier(null, "base");
        MagnifierKt.Magnifier(source, modifier, 0L, composer, 0);

        LayoutNode node = layout(composer);
        assertEquals(0x7FC000007FC00000L, ((GeometrySize) node.modifier.element).packedSize);
        AppendedSemanticsElement semantics = (AppendedSemanticsElement) node.modifier.outer.element;
        assertSame(source, semantics.getSemanticsConfiguration().get(MagnifierSupport.MAGNIFIER_POSITION_TAG.key));
        Object callback = semantics.getProperties();
        assertTrue(composer.slots.contains(callback));

        node.modifier = null;
        composer.cursor = 0;
        MagnifierKt.Magnifier(source, modifier, 0L, composer, 0);
        assertNull(node.modifier);

        RecomposeScope scope = (RecomposeScope) composer.slots.get(0);
        scope.recompose();
        assertSame(callback, ((AppendedSemanticsElement) node.modifier.outer.element).getProperties());
        assertSame(node, layout(composer));
    }

    @Test
    public void omittedModifierLaysOutTheStyledSquare() {
        Composer composer = new Composer();
        MagnifierKt.MagnifierWithModifier(null, composer, 0, 1);
        Modifier laidOut = layout(composer).modifier;
        assertSame(MagnifierStyles.DEFAULT_STYLE, laidOut.element);
        long side = ((GeometrySize) laidOut.outer.element).packedSize;
        assertEquals(MagnifierKt.magnifierSize, PackedOffset.x(side), 0f);
        assertSame(EmptyModifier.INSTANCE, laidOut.outer.outer);
    }
}
