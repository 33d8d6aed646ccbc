package unnamed;

/** The caller's press callbacks for PollLoopLambda's kind 1. */
public interface PressHandler {
    void onPress();

    void onRelease();
}
