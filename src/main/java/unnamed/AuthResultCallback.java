package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** Makes a call's user and token the auth instance's current ones. */
public final class AuthResultCallback implements ResultSink {
    public final FirebaseAuth auth;

    public AuthResultCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public void deliver(Object tokenResult, SignedInUser user) {
        this.auth.currentUser = user;
        this.auth.currentToken = tokenResult;
    }
}
