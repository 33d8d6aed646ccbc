/*
 * Builder for RecordMessage, seeded with the default instance passed to the superclass.
 */
package unnamed;

public final class RecordMessageBuilder extends GeneratedMessageBuilder {
    public RecordMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
