/*
 * Immutable entry pairing an int key with a content block and a flag telling whether the block is
 * tracked.
 */
package unnamed;

public final class KeyedBlock {
    public final int key;
    public final ContentBlock block;
    public final boolean tracked;

    public KeyedBlock(int key, ContentBlock block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
