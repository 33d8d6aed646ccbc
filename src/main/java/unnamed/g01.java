package unnamed;

/** Where the caller takes failures. */
public interface g01 {
    void k(Throwable error);
}
