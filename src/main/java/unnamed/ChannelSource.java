package unnamed;

public interface ChannelSource {
    boolean isClosed();

    long transfer(long amount, int linePosition, c4 sink);

    ad1 getBuffer();

    Object awaitValue(long timeout, d52 onAwaitValueMiddle, mv context);
}
