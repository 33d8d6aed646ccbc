package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base of the renamed function references. */
public abstract class jn0 extends FunctionReferenceImpl {
    public jn0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
