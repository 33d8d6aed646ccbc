package unnamed;

/** The service's answer to one request, handed to the task's source. */
public final class ApiCallback {
    public final int kind;
    public final AuthCore core;
    public final TaskSource taskSource;

    public ApiCallback(AuthCore core, TaskSource taskSource, int kind) {
        this.kind = kind;
        this.core = core;
        this.taskSource = taskSource;
    }

    public void onSuccess(String idToken, AccountInfo account) {
        this.taskSource.deliver(idToken, account);
    }

    public void onFailure(int statusCode) {
        this.taskSource.fail(statusCode);
    }
}
