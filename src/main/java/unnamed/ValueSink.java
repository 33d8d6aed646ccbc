package unnamed;

public interface ValueSink extends mv {
    zj0 subscribe(Object value, zm0 handler);

    boolean handleError(Throwable error);

    void emit(Object value);
}
