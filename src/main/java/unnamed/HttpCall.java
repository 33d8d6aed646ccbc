package unnamed;

/** An HTTP call as its callback sees it. */
public interface HttpCall {
}
