/*
 * One predicate asking whether a modifier node has an active child.
 */
package unnamed;

public interface NodeCondition {
    boolean hasActiveChild(ModifierNode node);
}
