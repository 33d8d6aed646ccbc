package unnamed;

/** Holds one outcome: as a channel call's reply, the answer or the error it was given. */
public class Composite {
    public Object content;
    public Throwable failure;

    public void success(Object value) {
        this.content = value;
    }

    public void error(Throwable error) {
        this.failure = error;
    }
}
