package unnamed;

/** The platform's frame source: runs the callback on the next frame. */
public interface FrameClock {
    void withFrame(FrameCallback frame);
}
