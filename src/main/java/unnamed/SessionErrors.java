/*
 * Always throws an IllegalStateException reporting an intercepted text input session.
 */
package unnamed;

public final class SessionErrors {

    public static void raise() {
        throw new IllegalStateException("text input session is intercepted");
    }
}
