/*
 * Three outcomes of a traversal step: continue, skip the current subtree, or stop.
 */
package unnamed;

public enum TraversalResult  {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
