package unnamed;

public final class SessionSetup {
    /** The in-memory sign-in service needs nothing set up before a phone request. */
    public static void prepare() {
    }
}
