package unnamed;

import java.io.IOException;

/** A message that cannot be parsed. */
public class d53 extends IOException {

    public d53(String message) {
        super(message);
    }
}
