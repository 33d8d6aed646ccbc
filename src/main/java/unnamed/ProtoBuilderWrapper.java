/*
 * A concrete ProtoBuilder that only passes the default message to its parent.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoBuilder {

    public ProtoBuilderWrapper(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
