/*
 * A LazyValue subclass: built by its initializer on first getValue, then kept.
 */
package unnamed;

public final class LazyShader extends LazyValue {

    public LazyShader(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
