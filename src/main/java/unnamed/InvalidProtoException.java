/*
 * Proto parse failure; as an InvalidMessageException it is also an IOException.
 */
package unnamed;

public class InvalidProtoException extends InvalidMessageException {

    public InvalidProtoException(String message) {
        super(message);
    }
}
