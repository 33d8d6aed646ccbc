package unnamed;

/** A motion duration scale: its scale factor. */
public final class MotionDurationScale {
    public final ScaleState scale = new ScaleState();

    public static final class ScaleState {
        public volatile float value = 1f;

        public void set(float value) {
            this.value = value;
        }
    }
}
