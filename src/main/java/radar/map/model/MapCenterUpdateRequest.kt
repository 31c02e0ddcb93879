/*
 * Pairs a nullable map center with a request uid, so requests with equal centers can still differ.
 */
package radar.map.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter

data class MapCenterUpdateRequest(val mapCenter: MapCenter?, val requestUid: Long)
