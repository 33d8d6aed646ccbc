/*
 * Builds a shader from a fixed array of gradient stops when called with a target and a numeric
 * amount. The kind chosen at construction sets the boolean flag passed on: kind 0 passes true,
 * every other kind false.
 */
package unnamed;

public final class ShaderStopsFunction extends ArityLambda implements BinaryFunction {
    public final int kind;
    public final GradientStop[] stops;

    public ShaderStopsFunction(GradientStop[] stops, int i) {
        super(2);
        this.kind = i;
        this.stops = stops;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        GradientStop[] stopArray = this.stops;
        switch (i) {
            case 0:
                // The second argument may be any Number; it is turned into a float before being
                // handed to ShaderFactory.
                return ShaderFactory.create((ShaderTarget) obj, true, stopArray, ((Number) obj2).floatValue());
            default:
                return ShaderFactory.create((ShaderTarget) obj, false, stopArray, ((Number) obj2).floatValue());
        }
    }
}
