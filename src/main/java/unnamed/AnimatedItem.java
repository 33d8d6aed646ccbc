package unnamed;

/** AnimatedCluster of a ClusterGroup. */
public final class AnimatedItem extends AnimatedCluster {
    public AnimatedItem(MarkerHandle marker) {
        super(marker);
    }
}
