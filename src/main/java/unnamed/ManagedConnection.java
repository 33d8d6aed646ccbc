package unnamed;

import android.content.ServiceConnection;

/** A connection whose owner manages its binding itself; it is never tracked. */
public interface ManagedConnection extends ServiceConnection {
}
