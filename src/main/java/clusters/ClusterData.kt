/*
 * Describes one recognition cluster for ordering through ComparableCluster, with its code, names,
 * size, level, type and selection state, plus the on-image positions of every item in the cluster.
 */
package clusters

import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.ComparableCluster
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

data class ClusterData(
    val eppoCode: String,
    override val localName: String?,
    override val latinName: String?,
    override val clusterSize: Int,
    val itemPositions: List<ItemPosition>,
    override val level: Level,
    override val type: RecognitionSuggestionType,
    override val selected: Boolean
) : ComparableCluster {
    /**
     * Every field is nullable, so code reading a position must handle missing coordinates, a
     * missing size, or no group id.
     */
    data class ItemPosition(
        val x: Float?,
        val y: Float?,
        val width: Float?,
        val height: Float?,
        val groupId: Long?
    )
}
