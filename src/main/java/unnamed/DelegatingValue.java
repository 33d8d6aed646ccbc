/*
 * Answers integer reads by casting the delegate that the subclass supplies to IntValueSource and
 * asking it.
 */
package unnamed;

public abstract class DelegatingValue extends ValueNode {
    @Override
    public final Integer getIntValue() {
        return ((IntValueSource) getDelegate()).getIntValue();
    }

    public abstract ValueNode getDelegate();
}
