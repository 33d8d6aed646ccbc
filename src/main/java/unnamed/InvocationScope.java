package unnamed;

/** The receiver scope handed to a DelayedInvocation's action. */
public interface InvocationScope {
}
