package unnamed;

/** Run when a render task ends: hands on to what waits for the render. */
public final class CompletionRunnable implements Runnable {
    public final Runnable next;

    public CompletionRunnable(Runnable next) {
        this.next = next;
    }

    @Override
    public void run() {
        this.next.run();
    }
}
