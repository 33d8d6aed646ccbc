package unnamed;

public final class LazyShader extends hg2 {

    public LazyShader(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
