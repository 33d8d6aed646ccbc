package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHelper {

    /** A popup at the anchor: composes its content in a group of its own. */
    public static void show(MagnifierSource anchor, EventPayload properties, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1);
        ((Function2) content).invoke(composer, 0);
        composer.endGroup(false);
    }

    public static Shape offsetFor(ContentDrawScope scope, float radius) {
        return new Shape(radius);
    }
}
