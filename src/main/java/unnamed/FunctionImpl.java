/*
 * Base for Kotlin lambdas written in Java; it passes their parameter count to Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionImpl extends Lambda {
    public FunctionImpl(int arity) {
        super(arity);
    }
}
