package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import org.junit.Test;

public class MagnifierTest {

	static LayoutNode layout(Composer composer) {
		return (LayoutNode) composer.slots.stream().filter(s -> s instanceof LayoutNode).findFirst().get();
	}

	@Test
	public void composesSkipsWhenUnchangedAndRecomposes() {
		Composer c = new Composer();
		MagnifierSource source = new MagnifierSource();
		Modifier modifier = new Modifier(null, "base");
		MagnifierKt.Magnifier(source, modifier, 0L, c, 0);
		LayoutNode node = layout(c);
		assertEquals(0x7FC000007FC00000L, ((GeometrySize) node.modifier.element).packedSize);
		AppendedSemanticsElement semantics = (AppendedSemanticsElement) node.modifier.outer.element;
		assertSame(source, semantics.getSemanticsConfiguration().get(MagnifierSupport.MAGNIFIER_POSITION_TAG.key));
		assertTrue(c.slots.contains(semantics.getProperties()));
		node.modifier = null;
		c.cursor = 0;
		MagnifierKt.Magnifier(source, modifier, 0L, c, 0);
		assertNull(node.modifier);
		((RecomposeScope) c.slots.get(0)).recompose();
		assertSame(semantics.getProperties(), ((AppendedSemanticsElement) node.modifier.outer.element).getProperties());
	}
}
