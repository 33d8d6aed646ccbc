package unnamed;

/** The cluster renderer that ClusterAnimationTask's other modes draw for. */
public class ClusterGroup extends ClusterItemHolder {
}
