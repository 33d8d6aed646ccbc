/*
 * Runs every worker of the collector one after another on the calling thread.
 */
package unnamed;

/** Runs the collector's workers in turn. */
public final class LocationRunner implements Runnable {
    public final LocationCollector collector;
    public final int kind;

    public LocationRunner(LocationCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each worker picks its provider by its index in this list. A runtime exception from one
        // worker stops the rest.
        for (LocationWorker worker : collector.workers) {
            worker.run();
        }
    }
}
