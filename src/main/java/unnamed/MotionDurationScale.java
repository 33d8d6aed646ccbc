package unnamed;

/** A motion duration scale: a its scale factor. */
public final class MotionDurationScale {
    public final ScaleState a = new ScaleState();

    public static final class ScaleState {
        public volatile float value = 1f;

        public void h(float value) {
            this.value = value;
        }
    }
}
