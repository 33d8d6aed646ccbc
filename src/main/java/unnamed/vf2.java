package unnamed;

/** Base of the renamed suspend lambdas. */
public abstract class vf2 extends ContinuationBase {
    public final int arity;

    public vf2(int arity, mv completion) {
        super(completion);
        this.arity = arity;
    }
}
