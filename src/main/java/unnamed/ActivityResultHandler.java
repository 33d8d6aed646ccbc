/*
 * Callback that receives an intent sender's result as an untyped object.
 */
package unnamed;

public interface ActivityResultHandler {
    void deliverIntentSenderResult(Object result);
}
