/*
 * Callback contract: implementers receive a MapCenter through onMapCenterChanged.
 */
package mapview

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter

interface MapCenterCallback {
    fun onMapCenterChanged(mapCenter: MapCenter)
}
