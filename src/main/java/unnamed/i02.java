package unnamed;

/** Base of the renamed restricted suspend lambdas (sequence builders). */
public abstract class i02 extends ContinuationBase {
    public i02(mv completion) {
        super(completion);
    }
}
