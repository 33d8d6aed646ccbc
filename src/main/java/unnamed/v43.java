package unnamed;

public abstract class v43 extends ProtoBuilder {

    protected v43(x43 defaultInstance) {
        super(defaultInstance);
    }
}
