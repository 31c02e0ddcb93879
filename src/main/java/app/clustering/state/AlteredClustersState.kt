/*
 * Immutable snapshot pairing a cluster list and source hash with an optional cluster and item
 * position.
 */
package app.clustering.state

import clusters.ClusterData

data class AlteredClustersState(
    val sourceHash: Int,
    val clusters: List<ClusterData>,
    val clusterContainingNewPlant: ClusterData?,
    val clusterPosition: ClusterData.ItemPosition?
) {
    companion object {
        val EMPTY = AlteredClustersState(-1, emptyList(), null, null)
    }
}
