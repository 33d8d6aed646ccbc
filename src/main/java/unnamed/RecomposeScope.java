package unnamed;

import kotlin.jvm.functions.Function2;

/** A group of a Composer; for a restart group, block composes it again. */
public final class RecomposeScope {
    public Function2 block;
    public final Composer composer;
    public final int key;
    public int start;
    public int size;
    public boolean inserting = true;
    public boolean invalid;

    public RecomposeScope(Composer composer, int key) {
        this.composer = composer;
        this.key = key;
    }

    /** Composes the group again where it stands, even when its arguments did not change. */
    public void recompose() {
        invalid = true;
        composer.cursor = start;
        block.invoke(composer, 1);
    }
}
