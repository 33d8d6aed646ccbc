/*
 * Reading side of a channel: closed state, transfer into a ChannelSink, buffer access and a
 * suspending wait.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelSource {
    boolean isClosed();

    long transfer(long amount, int linePosition, ChannelSink sink);

    ChannelBuffer getBuffer();

    Object awaitValue(long timeout, AwaitValueCallback onAwaitValueMiddle, Continuation context);
}
