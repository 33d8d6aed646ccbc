/*
 * Receives a method call's outcome: a success value, an error triple, or not-implemented.
 */
package unnamed;

public interface ChannelResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
