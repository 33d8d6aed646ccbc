/*
 * Protocol-buffer style message with an int count and a RecordDetails field, whose generic
 * operations go through dynamicMethod. A shared default instance is registered at class load,
 * parseFrom parses partially against it, and newBuilder derives a RecordMessageBuilder from it.
 * The static setters write fields directly, and setDetails also marks presence in bitField.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessage {
    /**
     * Created lazily under double-checked locking. volatile makes the published parser visible to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    // bit 1 is set once details has been assigned
    private int bitField;
    private int count;
    private RecordDetails details;

    static {
        // Registration must happen before any parse or builder call that looks up the default
        // instance.
        GeneratedMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage parseFrom(ByteString input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (RecordMessage) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Writes count without touching bitField, so count has no presence bit.
     */
    public static void setCount(RecordMessage recordMessage, int count) {
        recordMessage.count = count;
    }

    public static void setDetails(RecordMessage recordMessage, RecordDetails details) {
        recordMessage.details = details;
        recordMessage.bitField |= 1;
    }

    public static RecordMessageBuilder newBuilder() {
        return (RecordMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Maps the method number through DynamicMethodSwitch.CASES, so method must be 1 or larger,
        // or the array lookup throws.
        switch (DynamicMethodSwitch.CASES[method - 1]) {
            case 1:
                return new RecordMessage();
            case 2:
                return new RecordMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: read once without a lock, then re-check inside the class
                // lock so only one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser();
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

    public final RecordDetails getDetails() {
        RecordDetails details = this.details;
        // Never returns null. With no details set, callers get the shared RecordDetails default
        // instance.
        return details == null ? RecordDetails.getDefaultInstance() : details;
    }
}
