/*
 * Defines the closed set of actions dispatched to the radar store, covering map setup, radar
 * lifecycle, connectivity, filters, marker selection, marker and POI loading, and map interaction.
 * Each action carries a private actionUid from the base constructor. Each load-state group pairs a
 * success case with a failure case that holds the Throwable, so a when over a group can cover
 * every case.
 */
package app.radar.actions

import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import mvi.store.OnboardingAction
import radar.map.model.Coordinates
import java.util.Calendar

/**
 * The default timestamp is read once per construction, so each object subclass keeps the value
 * taken when that object was first initialized.
 */
sealed class RadarAction(private val actionUid: Long = Calendar.getInstance().timeInMillis) : OnboardingAction  {

    /********
     * Map Setup
     */
    data class UpdateRequestedMapCenter(val location: GeoCoordinate) : RadarAction()
    data class UpdateGeoLocation(val location: Coordinates) : RadarAction()

    /**
     * This is not a data class, so equality is by identity: two instances with the same mapCenter
     * are not equal.
     */
    class MapCenterAction(val mapCenter: MapCenter) : RadarAction()

    object Dispose : RadarAction()

    /********
     * Radar Logic (GetMarkers)
     */
    data class InitializeRadar(val initializationToken: Long) : RadarAction()
    object ResetRadar : RadarAction()
    /********
     * Radar Logic (Network Connectivity)
     */
    data class NetworkConnectivityChange(val connected: Boolean) : RadarAction()

    /********
     * Filter Configuration
     */
    sealed class FilterAction : RadarAction() {
        data class UpdateFilters(val filter: FilterPropertiesDomainModel) : FilterAction()
        sealed class LoadFilters : FilterAction() {
            data class FiltersLoaded(val filter: FilterPropertiesDomainModel) : LoadFilters()
            /**
             * Equality and hashing use only the error, so two failures without a cause are equal,
             * and hashCode on a null error yields 0.
             */
            class FiltersLoadFailed(cause: Throwable? = null) : LoadFilters() {
                val error: Throwable? = cause

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is FiltersLoadFailed) return false
                    return error == other.error
                }

                override fun hashCode(): Int = error.hashCode()

                override fun toString(): String = "FiltersLoadFailed(error=$error)"
            }
        }
        object ClearFilters : FilterAction()
    }

    /**********
     * Radar marker Selection
     */
    sealed class MarkerAction : RadarAction() {
        data class Selected(val selectedItem: RadarMarkerDomainModel) : MarkerAction()
        object DeselectedMarker : MarkerAction()
    }

    /**********
     * Radar marker load states
     */
    sealed class MarkersLoadState : RadarAction() {
        data class MarkersLoaded(val data: RadarDataDomainModel) : MarkersLoadState()
        data class MarkersLoadingFailed(val error: Throwable) : MarkersLoadState()
    }

    sealed class PoiLoadState : RadarAction() {
        data class PoiLoadingSucceeded(val pois: List<PointOfInterest>) : PoiLoadState()
        data class PoiLoadingFailed(val error: Throwable) : PoiLoadState()
        object PoiLoading : PoiLoadState()
        object PoiIdle : PoiLoadState()
    }

    data class MapBoundariesChange(val currentMapBoundaries: RadarScreenBoundaries) : RadarAction()

    /**
     * Here actionUid is a constructor property, so data-class equality includes it, and it is also
     * passed to the base. Requests built in different milliseconds compare unequal, while requests
     * built in the same millisecond compare equal.
     */
    data class MoveMapToCurrentLocation(private val actionUid: Long = Calendar.getInstance().timeInMillis) : RadarAction(actionUid) {
        fun getActionUid() = actionUid
    }

    /**
     * Uses the same scheme as MoveMapToCurrentLocation, so equality includes the creation
     * timestamp.
     */
    data class MapInteractionPerformed(private val actionUid: Long = Calendar.getInstance().timeInMillis) : RadarAction(actionUid) {
        fun getActionUid() = actionUid
    }

}
