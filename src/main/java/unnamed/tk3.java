package unnamed;

/** The record's details message. */
public final class tk3 extends x43 {
    private static final tk3 DEFAULT_INSTANCE = new tk3();

    static {
        x43.l(tk3.class, DEFAULT_INSTANCE);
    }

    public static tk3 w() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new tk3();
            case NEW_BUILDER:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
