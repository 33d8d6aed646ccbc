package unnamed;

public class InvalidProtoException extends d53 {

    public InvalidProtoException(String message) {
        super(message);
    }
}
