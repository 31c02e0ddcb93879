/*
 * Flattens a list of clusters into one list of WeedBoundingBox for drawing.
 * convertClusterDataToBoundingBoxes passes each cluster with its list index to convertCluster,
 * which builds one box per item position and asks getColor for its color. Positions in the shared
 * override list take one common color and are unselected. All other positions take their cluster's
 * index color and are selected, and colorIndex always holds the cluster index.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.model.boundingbox

import clusters.ClusterData
import app.di.params.ColorPalette
import app.poi.sytelix.WeedBoundingBox
import app.core.resources.withAllNonNull4

class ClusterDataToWeedBoundingBoxConverter {
    // Converts every item position of a cluster to a WeedBoundingBox. Positions listed in
    // itemPositionsOverridingColor get the overriding color and are not marked as clicked.
    private fun convertCluster(
        item: ClusterData,
        clusterIndex: Int,
        markerContentDescription: String,
        itemPositionsOverridingColor: List<ClusterData.ItemPosition>,
        overriddenMarkerColorIndex: Int? = null
    ): List<WeedBoundingBox> {
        val boundingBoxes = mutableListOf<WeedBoundingBox>()

        for (itemPosition in item.itemPositions) {
            // Both color and selection are decided by looking for an equal entry in the whole
            // override list, so the two always agree for a given position.
            val color = getColor(itemPositionsOverridingColor.contains(itemPosition), overriddenMarkerColorIndex, clusterIndex)
            val isSelected = !itemPositionsOverridingColor.contains(itemPosition)

            // The box is only added inside withAllNonNull4's block, which passes the four
            // coordinates to the lambda as x, y, width and height.
            withAllNonNull4(
                itemPosition.x,
                itemPosition.y,
                itemPosition.width,
                itemPosition.height
            ) { x, y, width, height ->
                boundingBoxes.add(
                    WeedBoundingBox(
                        startX = x,
                        startY = y,
                        width = width,
                        height = height,
                        color = color,
                        poiId = null,
                        mobileId = null,
                        contentDescription = "$markerContentDescription ${itemPosition.groupId}",
                        groupId = itemPosition.groupId?.toInt(),
                        selected = isSelected,
                        colorIndex = clusterIndex
                    )
                )
            }
        }

        return boundingBoxes
    }

    /**
     * For example, a position that is not overridden in cluster 2 gets colorAt(2). An overridden
     * position with index 5 gets colorAt(5), and an overridden one with no index gets the palette
     * default.
     */
    private fun getColor(markerColorOverridden: Boolean, overriddenMarkerColorIndex: Int?, index: Int): Int {
        return if (!markerColorOverridden) {
            ColorPalette.colorAt(index)
        } else {
            if (overriddenMarkerColorIndex != null) {
                ColorPalette.colorAt(overriddenMarkerColorIndex)
            } else {
                ColorPalette.getDefaultColor()
            }
        }
    }

    fun convertClusterDataToBoundingBoxes(
        clusters: List<ClusterData>,
        markerContentDescription: String,
        itemPositionsOverridingColor: List<ClusterData.ItemPosition>,
        overriddenMarkerColorIndex: Int? = null
    ): List<WeedBoundingBox> {
        val result = mutableListOf<WeedBoundingBox>()

        // The index from forEachIndexed is the cluster's place in the input list, so reordering
        // the clusters changes their colors. An empty list gives an empty result.
        clusters.forEachIndexed { index, clusterData ->
            result += convertCluster(
                clusterData,
                index,
                markerContentDescription,
                itemPositionsOverridingColor,
                overriddenMarkerColorIndex
            )
        }

        return result
    }
}
