package unnamed;

public final class DelegatingCloser implements zl0 {
    public final gl0 delegate;

    public DelegatingCloser(gl0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.getClass();
    }
}
