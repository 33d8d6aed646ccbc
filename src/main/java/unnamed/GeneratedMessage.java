/*
 * Keeps a concurrent map from each message class to its default instance. Parsing goes to the
 * inherited parseFrom, and toBuilder asks dynamicMethod for NEW_BUILDER.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The generated messages' base (registration, parse, builder). */
public abstract class GeneratedMessage extends ProtoMessage {
    /**
     * ConcurrentHashMap rejects null keys and values, so registering null throws
     * NullPointerException.
     */
    static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
        // Registering a class a second time replaces its earlier default instance.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        // data must be a ProtoBytes, otherwise the cast throws ClassCastException.
        return (GeneratedMessage) parseFrom(defaultInstance, (ProtoBytes) data);
    }

    public final ProtoBuilder toBuilder() {
        return (ProtoBuilder) dynamicMethod(NEW_BUILDER);
    }
}
