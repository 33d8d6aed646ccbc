package unnamed;

/** The state movable content leaves behind when it is taken out. */
public class ContentState {
}
