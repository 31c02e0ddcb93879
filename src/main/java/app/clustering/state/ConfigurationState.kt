/*
 * Immutable bundle of a photo bucket id, path and shape, its clusters and a group id.
 */
package app.clustering.state

import clusters.ClusterData
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape

data class ConfigurationState(
    val photobucketId: Long,
    val photoPath: String,
    val photoArShape: Shape,
    val clusters: List<ClusterData>,
    val newGroupId: Long
) {
    companion object {
        /**
         * The -1 ids, empty path and Shape.NONE mark the unset state.
         */
        val EMPTY = ConfigurationState(-1, "", Shape.NONE, emptyList(), -1)
    }
}
