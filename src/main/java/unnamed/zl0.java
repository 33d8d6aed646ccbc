package unnamed;

public interface zl0 {
    void close();
}
