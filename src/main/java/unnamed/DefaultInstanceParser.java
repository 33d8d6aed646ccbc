package unnamed;

/** The default parser: messages parse through GeneratedMessage.parsePartialFrom with their default instance. */
public final class DefaultInstanceParser implements MessageParser {
}
