package unnamed;

/** Builds a message by writing into a mutable instance. */
public abstract class ProtoBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    private boolean built;

    protected ProtoBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(ProtoMessage.NEW_MUTABLE_INSTANCE);
    }

    /** Called before each write: once build() has handed the instance out, writes go to a copy. */
    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final ProtoMessage build() {
        built = true;
        return instance;
    }
}
