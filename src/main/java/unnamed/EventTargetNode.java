package unnamed;

/** A modifier node that events refer to. */
public class EventTargetNode {
}
