package unnamed;

/** The cluster renderer that ClusterAnimationTask mode 0 draws for. */
public class ClusterCluster extends ClusterItemHolder {
}
