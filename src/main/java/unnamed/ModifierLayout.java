package unnamed;

public final class ModifierLayout {

    /** Emits a layout node, remembered across compositions, that carries the modifier. */
    public static void layout(Composer composer, Modifier modifier) {
        Object node = composer.rememberedValue();
        if (node == RememberSentinel.EMPTY) {
            node = new LayoutNode();
            composer.updateRememberedValue(node);
        }
        ((LayoutNode) node).modifier = modifier;
    }
}
