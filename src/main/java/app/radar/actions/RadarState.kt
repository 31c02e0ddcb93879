/*
 * Defines the immutable snapshot of the radar screen: map, filter, item-selection and geolocation
 * sub-states, plus the marker list, its metadata, loading, error and connectivity flags. Each
 * nested state has its own initial value, and RadarState.initial composes them, so a fresh screen
 * starts with no markers, no error and nothing loading. Every field is a val, so a change means
 * building a new instance, for example with copy.
 */
package app.radar.actions

import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMetaDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import mvi.store.OnboardingState2
import radar.map.model.Coordinates
import radar.map.model.MapCenterUpdateRequest

/**
 * Generated equality covers all eleven constructor properties, including the nested states and the
 * error instance, so two states differ if any one of these differs.
 */
data class RadarState(
    val mapState: MapState,
    val poiDetailsOpened: Boolean,
    val networkConnectivityInformationRequired: Boolean,
    val filterState: FilterState,
    val itemSelectionState: ItemSelectionState,
    val locationState: GeoLocationState,
    val error: Throwable?,
    val markers: List<RadarMarkerDomainModel>,
    val markersMetaData: RadarMetaDataDomainModel,
    val loadingMarkers: Boolean,
    val deviceHasNetworkConnection: Boolean
) : OnboardingState2 {
    companion object {
        /**
         * Connectivity starts as true and markersMetaData starts as the EMPTY model rather than
         * null, so the initial state treats the device as online and never holds null metadata.
         */
        val initial = RadarState(
            mapState = MapState.initial,
            poiDetailsOpened = false,
            networkConnectivityInformationRequired = false,
            filterState = FilterState.initial,
            itemSelectionState = ItemSelectionState.initial,
            locationState = GeoLocationState.initial,
            error = null,
            markers = emptyList(),
            markersMetaData = RadarMetaDataDomainModel.EMPTY,
            loadingMarkers = false,
            deviceHasNetworkConnection = true
        )
    }

    data class MapState(
        val mapInteractionPerformed: Boolean,
        val mapInitializationToken: Long,
        val mapCenter: MapCenter?,
        val requestedMapCenter: MapCenterUpdateRequest?,
        val mapRotatable: Boolean,
        val boundaries: RadarScreenBoundaries?
    ) {
        /**
         * These getters return the stored constructor values unchanged. They are not constructor
         * properties, so they take no part in equals, hashCode or copy.
         */
        val screenBoundaries: RadarScreenBoundaries? get() = boundaries
        val createdAtMillis: Long get() = mapInitializationToken
        val mapCenterUpdateRequest: MapCenterUpdateRequest? get() = requestedMapCenter
        val processing: Boolean get() = mapRotatable

        companion object {
            /**
             * Long.MIN_VALUE is below every other Long, so any token set later compares greater
             * than this initial one.
             */
            val initial = MapState(
                mapInteractionPerformed = false,
                mapInitializationToken = Long.MIN_VALUE,
                mapCenter = null,
                requestedMapCenter = null,
                mapRotatable = false,
                boundaries = null
            )
        }
    }

    data class FilterState(
        val initializationState: InitializationState,
        val filter: FilterPropertiesDomainModel
    ) {
        /**
         * This alias returns the same filter instance. Like the MapState getters, it is outside
         * equals and copy.
         */
        val filterProperties: FilterPropertiesDomainModel get() = filter

        companion object {
            val initial = FilterState(
                initializationState = InitializationState.NotInitialized,
                filter = FilterPropertiesDomainModel.empty()
            )
        }
    }

    /**
     * Three cases are singleton objects with no data. Failed keeps a nullable cause, so a failure
     * can be recorded without an exception.
     */
    sealed class InitializationState {
        object NotInitialized : InitializationState()
        object Initializing : InitializationState()
        object Initialized : InitializationState()
        data class Failed(val error: Throwable?) : InitializationState()
    }

    data class ItemSelectionState(
        val selectedItem: RadarMarkerDomainModel?,
        val poiItems: List<PointOfInterest>,
        val loadingPoiItems: Boolean,
        val poiLoadingState: PoiLoadingState,
        val itemInsightState: ItemInsightState
    ) {
        /**
         * Each case is an object, so states are compared with == or is and carry no payload.
         */
        sealed class PoiLoadingState {
            object Loading : PoiLoadingState()
            object Failed : PoiLoadingState()
            object Loaded : PoiLoadingState()
            object Idle: PoiLoadingState()
        }

        companion object {
            /**
             * The positional arguments follow the constructor order. They set selectedItem to
             * null, poiItems to empty, loadingPoiItems to false, poiLoadingState to Loading and
             * itemInsightState to NO_INSIGHT.
             */
            val initial = ItemSelectionState(
                null,
                emptyList(),
                false,
                PoiLoadingState.Loading,
                ItemInsightState.NO_INSIGHT
            )
        }
    }

    data class GeoLocationState(
        val locationRequested: Boolean,
        val location: Coordinates?
    ) {
        companion object {
            /**
             * No location has been asked for or received yet, so location stays null until a fix
             * arrives.
             */
            val initial = GeoLocationState(
                locationRequested = false,
                location = null
            )
        }
    }
}
