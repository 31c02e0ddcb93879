/*
 * Collects from a NewPlantState the position, plant names, EPPO code, group id and level needed to
 * build a new-plant cluster. The companion reads the selected position and the selected weed
 * through two safe-cast helpers and combines them with mapAllNonNull2. It returns null when no
 * EPPO code is available.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import app.di.poi2.NewPlantState
import app.core.resources.mapAllNonNull2
import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState

/**
 * Values needed for construction of the new plant part of the clusters.
 */
data class ClusterDataRequiredValues(
    val plantPosition: PositionState.Position,
    val state: NewPlantState,
    val eppoCode: String,
    val localName: String?,
    val latinName: String?,
    val groupId: Long,
    val level: Level
) {
    companion object {
        /**
         * Returns required values for constructing a [ClusterData] from newly added plant.
         */
        fun extractClusterDataRequiredValues(
            state: NewPlantState
        ): ClusterDataRequiredValues? {
            // Null unless the plant position state is a concrete Position.
            val selectedPosition = state.getSelectedPosition()
            val selectedWeed = state.getSelectedWeed()
            // Even with both inputs present, a search result whose eppoCode is null makes the let
            // block yield null. The level is fixed to UNKNOWN, and the group id comes from the
            // configuration's newGroupId.
            return mapAllNonNull2(
                selectedPosition,
                selectedWeed?.searchResult
            ) { selectedPositionNotNull, selectedWeedNotNull ->
                selectedWeedNotNull.eppoCode?.let { plantEppoCode ->
                    ClusterDataRequiredValues(
                        selectedPositionNotNull,
                        state,
                        plantEppoCode,
                        selectedWeedNotNull.localName,
                        selectedWeedNotNull.latinName,
                        groupId = state.configurationState.newGroupId,
                        level = Level.UNKNOWN
                    )
                }
            }
        }

        /**
         * Any other PositionState subtype becomes null through the safe cast.
         */
        private fun NewPlantState.getSelectedPosition() = plantPositionState as? PositionState.Position

        /**
         * Only a ResultSelected state carries a searchResult, so any other selection state becomes
         * null here.
         */
        private fun NewPlantState.getSelectedWeed() =
            selectedWeedState as? SearchSelectionState.ResultSelected
    }
}
