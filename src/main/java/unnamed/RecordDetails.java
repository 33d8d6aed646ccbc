/*
 * A message type with no fields. Its single default instance is registered with GeneratedMessage
 * when the class loads. dynamicMethod answers only the new-instance, builder and default-instance
 * codes, and throws UnsupportedOperationException for the others, such as the parser and
 * message-info codes.
 */
package unnamed;

/** The record's details message. */
public final class RecordDetails extends GeneratedMessage {
    private static final RecordDetails DEFAULT_INSTANCE = new RecordDetails();

    static {
        GeneratedMessage.registerDefaultInstance(RecordDetails.class, DEFAULT_INSTANCE);
    }

    public static RecordDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordDetails();
            case NEW_BUILDER:
                // The builder wraps the shared default instance, not a fresh one.
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
