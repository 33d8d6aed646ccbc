/*
 * Builds one Compose semantics property key from the given name at construction.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class TagKey {
    public final SemanticsPropertyKey<Object> key;

    public TagKey(String name) {
        this.key = new SemanticsPropertyKey<>(name, false);
    }
}
