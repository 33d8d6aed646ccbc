package unnamed;

/** A window's recomposer state: its motion duration scale (null when it has none). */
public final class WindowRecomposerState {
    public final MotionDurationScale durationScale;

    public WindowRecomposerState(MotionDurationScale durationScale) {
        this.durationScale = durationScale;
    }
}
