package unnamed;

/** Sends the enrollment once a valid id token is at hand. */
public final class MfaEnrollListener {
    public final AuthCore core;
    public final SignInRequest request;
    public final TaskSource taskSource;

    public MfaEnrollListener(AuthCore core, SignInRequest request, TaskSource taskSource) {
        this.core = core;
        this.request = request;
        this.taskSource = taskSource;
    }

    public void onToken(String idToken) {
        ((RestApi) this.core.service).finalizeMfaEnrollment(idToken, this.request, new ApiCallback(this.core, this.taskSource, 1));
    }
}
