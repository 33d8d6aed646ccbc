package unnamed;

public final class RecordMessage extends x43 {
    private static volatile n53 PARSER;
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    // bit 1 is set once details has been assigned
    private int bitField;
    private int count;
    private tk3 details;

    static {
        x43.l(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage parseFrom(i43 input, s43 extensionRegistry) throws d53 {
        return (RecordMessage) x43.g(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setCount(RecordMessage recordMessage, int count) {
        recordMessage.count = count;
    }

    public static void setDetails(RecordMessage recordMessage, tk3 details) {
        recordMessage.details = details;
        recordMessage.bitField |= 1;
    }

    public static RecordMessageBuilder newBuilder() {
        return (RecordMessageBuilder) DEFAULT_INSTANCE.o();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ok3.a[method - 1]) {
            case 1:
                return new RecordMessage();
            case 2:
                return new RecordMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new r53(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                n53 parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w43();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final tk3 getDetails() {
        tk3 details = this.details;
        return details == null ? tk3.w() : details;
    }
}
