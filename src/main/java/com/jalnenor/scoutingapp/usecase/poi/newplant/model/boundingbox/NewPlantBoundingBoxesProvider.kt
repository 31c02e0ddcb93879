/*
 * Builds the bounding boxes for the new-plant view from an AlteredClustersState. It gathers every
 * item position of every cluster, takes out the state's clusterPosition, and passes the rest to
 * the converter as the override list. As a result, only the current position keeps its cluster
 * color and is selected.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.model.boundingbox

import clusters.ClusterData
import app.clustering.state.AlteredClustersState
import app.poi.sytelix.WeedBoundingBox

class NewPlantBoundingBoxesProvider(
    private val clusterDataToWeedBoundingBoxConverter: ClusterDataToWeedBoundingBoxConverter,
    private val newPlantMarkerContentDescription: String
) {
    fun getWeedBoundingBoxesFromState(alteredClustersState: AlteredClustersState): List<WeedBoundingBox> {
        val boundingBoxes = mutableListOf<WeedBoundingBox>()

        addBoundingBoxes(alteredClustersState, boundingBoxes)

        return boundingBoxes
    }

    // Every item position except the current cluster position gets the overriding color
    private fun addBoundingBoxes(alteredClustersState: AlteredClustersState, boundingBoxes: MutableList<WeedBoundingBox>) {
        // remove later drops only the first position equal to clusterPosition. When none matches,
        // every position is drawn in the override color and none is selected.
        val itemsToColor = mutableListOf<ClusterData.ItemPosition>().apply {
            alteredClustersState.clusters.forEach { clusterData ->
                addAll(clusterData.itemPositions)
            }
        }.toMutableList()

        (itemsToColor as MutableList).remove(alteredClustersState.clusterPosition)

        boundingBoxes.addAll(convertClustersToBoundingBoxes(alteredClustersState.clusters, itemsToColor))
    }

    /**
     * No overriddenMarkerColorIndex is passed, so overridden positions fall back to
     * ColorPalette.getDefaultColor().
     */
    private fun convertClustersToBoundingBoxes(clusters: List<ClusterData>, itemPositionsOverridingColor: List<ClusterData.ItemPosition>): List<WeedBoundingBox> =
        clusterDataToWeedBoundingBoxConverter.convertClusterDataToBoundingBoxes(
            clusters,
            newPlantMarkerContentDescription,
            itemPositionsOverridingColor
        )
}
