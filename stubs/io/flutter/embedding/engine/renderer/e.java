// Stand-in for the Flutter engine's renderer (obfuscated): a adds and g removes a UI-displaying listener.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class e {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
