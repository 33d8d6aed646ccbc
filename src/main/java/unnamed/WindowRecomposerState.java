package unnamed;

/** A window's recomposer state: a its motion duration scale (null when it has none). */
public final class WindowRecomposerState {
    public final MotionDurationScale a;

    public WindowRecomposerState(MotionDurationScale a) {
        this.a = a;
    }
}
