package unnamed;

/** A step of a progress: level orders the running states. */
public class ProgressState {
    public final int level;

    public ProgressState() {
        this(0);
    }

    public ProgressState(int level) {
        this.level = level;
    }
}
