package unnamed;

/** A job that its handlers are bound to when they are made. */
public class HandlerContext extends ContinuationOwner {
}
