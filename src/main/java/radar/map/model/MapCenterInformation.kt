/*
 * Pairs a map center update request with the item insight state that goes with it.
 */
package radar.map.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState

data class MapCenterInformation(
        val mapCenterUpdateRequest: radar.map.model.MapCenterUpdateRequest,
        val insightState: ItemInsightState
)
