/*
 * Abstract TaskBase subclass tagged with Marker, built with zero and null, and exposing a
 * DEFAULT_STATE of zero.
 */
package unnamed;

public abstract class AbstractStateHolder extends TaskBase implements Marker {
    public static final int DEFAULT_STATE;

    protected AbstractStateHolder() {
        super(0, null);
    }

    static {
        DEFAULT_STATE = 0;
    }
}
