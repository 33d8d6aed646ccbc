/*
 * Base node whose integer value is null unless a subclass overrides getIntValue.
 */
package unnamed;

public abstract class ValueNode {
    public Integer getIntValue() {
        return null;
    }
}
