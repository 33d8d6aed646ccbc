/*
 * A CompletableFuture of Object that adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
