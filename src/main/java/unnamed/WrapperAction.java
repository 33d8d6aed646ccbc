/*
 * Pairs a Wrapper with an int kind; ActionInvoker with index 2 leaves one as the result callback.
 */
package unnamed;

public final class WrapperAction {
    public final Wrapper wrapper;
    public final int kind;

    public WrapperAction(Wrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }
}
