package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The generated messages' base (registration, parse, builder). */
public abstract class x43 extends ProtoMessage {
    static final Map<Class<?>, x43> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void l(Class<?> type, x43 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static x43 g(x43 defaultInstance, i43 data, s43 extensionRegistry) throws d53 {
        return (x43) parseFrom(defaultInstance, (ProtoBytes) data);
    }

    public final ProtoBuilder o() {
        return (ProtoBuilder) dynamicMethod(NEW_BUILDER);
    }
}
