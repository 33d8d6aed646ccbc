/*
 * Base for builders of generated messages; each is constructed from a message's default instance.
 */
package unnamed;

public abstract class GeneratedMessageBuilder extends ProtoBuilder {

    protected GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
