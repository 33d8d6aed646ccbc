/*
 * Abstract base for API tasks whose constructor always passes DEFAULT_FLAG (zero) and null to
 * TaskBase.
 */
package unnamed;

public abstract class AbstractApiTask extends TaskBase implements TaskContract {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractApiTask() {
        super(DEFAULT_FLAG, null);
    }
}
