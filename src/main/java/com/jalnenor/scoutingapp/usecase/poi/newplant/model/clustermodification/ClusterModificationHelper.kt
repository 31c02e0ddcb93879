package com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification

import clusters.ClusterData
import clusters.ClusterData.ItemPosition
import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import app.di.poi2.NewPlantState

/**
 * Class containing possible ways of new plant potential effect on [ClusterData].
 *
 * @property syteLixClusterOrderingStrategy Ordering strategy that reorders the clusters, according to implemented strategy.
 */
class ClusterModificationHelper(
    private val syteLixClusterOrderingStrategy: SyteLixClusterOrderingStrategy
) {
    /**
     * Extends existing [ClusterData] with the plant selected by user.
     *
     * @param cluster The cluster, that should be extended.
     * @param newPlantPosition The position of the new plant.
     */
    private fun addNewPlantToMatchingCluster(
        cluster: ClusterData,
        newPlantPosition: ItemPosition
    ): ClusterData = cluster.copy(
        clusterSize = cluster.clusterSize + 1,
        itemPositions = cluster.itemPositions.toMutableList().also { positions ->
            positions.add(newPlantPosition)
        }
    )

    /**
     * Constructs new [ClusterData] from selected item on map.
     */
    private fun constructNewPlantCluster(
        newPlantClusterData: ClusterDataRequiredValues,
        clusterPosition: ItemPosition
    ) = ClusterData(
        eppoCode = newPlantClusterData.eppoCode,
        localName = newPlantClusterData.localName,
        latinName = newPlantClusterData.latinName,
        clusterSize = 1,
        itemPositions = listOf(clusterPosition),
        level = newPlantClusterData.level,
        type = RecognitionSuggestionType.PERSONALIZED,
        selected = true
    )

    /**
     * Creates a zero-sized item position at the selected plant position.
     */
    private fun itemPositionFromClusterData(
        newPlantClusterData: ClusterDataRequiredValues
    ) = ItemPosition(
        x = newPlantClusterData.plantPosition.x,
        y = newPlantClusterData.plantPosition.y,
        width = 0f,
        height = 0f,
        groupId = newPlantClusterData.groupId
    )

    /**
     * The cluster at indexToReplace is swapped out and the others are kept in their current order
     * before reordering. An index outside the list replaces nothing, and the unchanged list is
     * still reordered.
     */
    private fun replaceClusterAndReorder(
        clusters: List<ClusterData>,
        indexToReplace: Int,
        newCluster: ClusterData
    ): List<ClusterData> =
        clusters
            .mapIndexed { index: Int, cluster: ClusterData ->
                if (index == indexToReplace) {
                    newCluster
                } else {
                    cluster
                }
            }
            .applyReorderingFunction()

    /**
     * Adds the weed to clusters and it creates single weed cluster.
     *
     * @param state Current state, from which the new cluster is created.
     * @param newPlantClusterData Values from the plant for new cluster.
     */
    fun modifyClustersByAddingUniqueWeed(
        state: NewPlantState,
        newPlantClusterData: ClusterDataRequiredValues
    ): ClusterModificationResult {
        // The same zero-sized position object is put into the cluster and returned as
        // clusterPosition.
        val newPlantPosition = itemPositionFromClusterData(newPlantClusterData)

        val newWeedCluster = constructNewPlantCluster(newPlantClusterData, newPlantPosition)
        // A copy of the state's list gets the new cluster appended, so the state's own list is not
        // mutated. After reordering, the new cluster's index is unknown, so the result carries the
        // cluster itself.
        val reorderedClusters = state
            .configurationState
            .clusters
            .toMutableList()
            .also { clusters ->
                clusters.add(newWeedCluster)
            }.applyReorderingFunction()

        return ClusterModificationResult(
            clusters = reorderedClusters,
            clusterContainingNewPlant = newWeedCluster,
            clusterPosition = newPlantPosition
        )
    }

    /**
     * Adds the weed to cluster that the selected weed belongs.
     *
     * @param state Current state, from which the new cluster is created.
     * @param newPlantClusterData Values from the plant for new cluster.
     * @param matchingClusterIndex Index of the cluster, in which the plant should be added.
     */
    fun modifyClustersByAddingWeedThatBelongsToOneOfThem(
        state: NewPlantState,
        newPlantClusterData: ClusterDataRequiredValues,
        matchingClusterIndex: Int
    ): ClusterModificationResult {
        val newPlantPosition = itemPositionFromClusterData(newPlantClusterData)

        val existingClusters = state.configurationState.clusters
        // matchingClusterIndex must be a valid index into the state's clusters, or this throws.
        // For example, a cluster of size 3 with 3 positions becomes size 4, with the new position
        // last.
        val modifiedCluster = addNewPlantToMatchingCluster(
            existingClusters[matchingClusterIndex],
            newPlantPosition
        )

        // Reordering runs after the replacement, so the strategy sees the grown cluster.
        val newWeedClusters =
            replaceClusterAndReorder(existingClusters, matchingClusterIndex, modifiedCluster)

        return ClusterModificationResult(
            clusters = newWeedClusters,
            clusterContainingNewPlant = modifiedCluster,
            clusterPosition = newPlantPosition
        )
    }

    /**
     * Every cluster list this helper returns passes through the ordering strategy.
     */
    private fun List<ClusterData>.applyReorderingFunction(): List<ClusterData> =
        syteLixClusterOrderingStrategy.applySyteLixSortingStrategy(this)
}
