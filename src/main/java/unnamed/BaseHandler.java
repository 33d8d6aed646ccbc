package unnamed;

/** A handler run when its job completes; job is the job it is registered on. */
public class BaseHandler {
    public ContinuationOwner job;

    public BaseHandler() {
    }

    public BaseHandler(HandlerContext context) {
        this.job = context;
    }

    public boolean shouldHandle() {
        return false;
    }

    public void handle(Throwable cause) {
    }

    public ContinuationOwner currentJob() {
        return job;
    }
}
