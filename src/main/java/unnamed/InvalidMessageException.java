package unnamed;

import java.io.IOException;

/** A message that cannot be parsed. */
public class InvalidMessageException extends IOException {

    public InvalidMessageException(String message) {
        super(message);
    }
}
