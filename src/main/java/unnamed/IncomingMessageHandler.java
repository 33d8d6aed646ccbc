/*
 * Handles an incoming method call's arguments and answers through the given Composite reply.
 */
package unnamed;

public interface IncomingMessageHandler {
    void handleMethodCall(Object arguments, Composite reply);
}
