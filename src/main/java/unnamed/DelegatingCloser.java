/*
 * Adapts a CloseDelegate, held in a public field, to the Closer interface.
 */
package unnamed;

public final class DelegatingCloser implements Closer {
    public final CloseDelegate delegate;

    public DelegatingCloser(CloseDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.getClass();
    }
}
