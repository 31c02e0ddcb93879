/*
 * Fetches radar markers for the visible map area, stores them locally, and exposes the markers, a
 * loading flag and the user's location as Rx streams. Boundary changes and reload requests meet in
 * combineLatest, which calls fetchMarkers on the io scheduler. The result is replayed to late
 * subscribers and kept in lastResult. While online, a fetch shows loading, asks the repository for
 * data, saves the markers with a map area, and turns any failure into an error result built from
 * the last known markers. When offline, no request is made and that fallback result is returned at
 * once.
 */
package app.radar3

import app.core.tasks.BoundingBoxCalculator
import app.filter.LocationProvider
import app.connectivity.ConnectivityMonitor
import app.di.holder.TimeSource
import app.radar.repository.RadarPoiRepository
import app.repository.BoundingBoxRepository
import app.repository.MapAreaRepository
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.MapAreaType
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.extensions.toGeoPoint
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult
import com.rallevia.packagemanager.CartoPackageManager
import java.util.concurrent.atomic.AtomicReference
import radar.map.model.Coordinates
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RadarMarkersViewModel(
    private val mapRepository: MapAreaRepository,
    private val cartoService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>,
    private val locationProvider: LocationProvider,
    private val radarRepository: RadarPoiRepository,
    private val dateTimeProvider: TimeSource,
    private val userSettingsRepository: UserSettings,
    private val connectionDetectionService: ConnectivityMonitor
) : RadarMarkersContract {

    /**
     * Each value pushed here drives getLatestLocation, and the default 0L is replayed to every new
     * subscriber.
     */
    private val refreshRequest: io.reactivex.processors.BehaviorProcessor<Long> = io.reactivex.processors.BehaviorProcessor.createDefault(0L)
    /**
     * The default 0L lets the first boundaries start a fetch on their own. Later values only need
     * to be emitted, because combineLatest fires on every onNext even when the value repeats.
     */
    private val reloadRequest: io.reactivex.subjects.BehaviorSubject<Long> = io.reactivex.subjects.BehaviorSubject.createDefault(0L)
    /**
     * A PublishSubject keeps nothing, so any boundaries sent before markers is subscribed are
     * lost.
     */
    private val boundariesSubject: PublishSubject<RadarScreenBoundaries> = PublishSubject.create()

    private val lastResult = AtomicReference<MarkersResult>()

    // Markers are fetched again whenever the map boundaries change or a reload is requested.
    private val markers: Observable<MarkersResult>

    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val isLoading: Observable<Boolean>

    private val locationUpdates: Flowable<GeoCoordinate>

    init {

        // replay(1).refCount() shares one upstream among observers, hands the newest result to
        // late ones, and tears the chain down when the last observer leaves. doOnNext sits after
        // the share, so it runs once for each observer that receives an item.
        markers = Observable.combineLatest(
            boundariesSubject,
            reloadRequest
        ) { bbox, _ -> bbox }
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMapSingle { fetchMarkers(it) }
            .replay(1)
            .refCount()
            .doOnNext { storeLastResult(it) }


        isLoading = loadingSubject.hide()

        locationUpdates = locationProvider.locations
            .map { GeoCoordinate(it) }
            .startWith(io.reactivex.Maybe.fromCallable<GeoCoordinate> { userSettingsRepository.lastGeoLocation }.toFlowable())
    }

    private fun fetchMarkers(boundaries: RadarScreenBoundaries): Single<MarkersResult> {
        return if (connectionDetectionService.isOffline())
            // Re-emits the last known markers with a "No internet" error instead of requesting new ones.
            Single.just(errorResult(Exception("No internet")))
        else {
            // onErrorReturn comes after doOnSuccess, so a failure while saving the map area also
            // becomes an error result.
            requestMarkers(boundaries, FilterPropertiesDomainModel.DEFAULT)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .doOnSuccess { handleResult(it) }
                .onErrorReturn { toErrorResult(it) }
        }
    }

    private fun requestMarkers(
        boundaries: RadarScreenBoundaries,
        filter: FilterPropertiesDomainModel
    ): Single<MarkersResult> {
        val dateFrameName = (filter.dateFrameType ?: DateFrameType.default).dateFrameName.name
        val showMine = filter.isShowOnlyMyResults ?: false
        return radarRepository.getRadarData(boundaries, dateFrameName, null, null, null, showMine)
            .map { toSuccessResult(boundaries, it) }
    }

    private fun errorResult(error: Throwable): MarkersResult {
        // Falls back to the markers saved by mapRepository when this instance has not fetched
        // anything yet.
        val result = lastResult.get() ?: mapRepository.getMarkers()

        return if (result is MarkersResult.Success)
            result.copy(error = error)
        else
            MarkersResult.Error(Exception("Markers don't exist"))
    }

    private fun storeLastResult(it: MarkersResult) {
        lastResult.set(it)
    }

    private fun handleResult(markersResult: MarkersResult) {
        // The cast holds for results coming from requestMarkers, because it only ever builds
        // Success.
        updateMapArea(markersResult as MarkersResult.Success)
    }

    private fun updateMapArea(newResults: MarkersResult.Success) {
        val currentAreaRaw = mapRepository.getCurrentMapArea()
        val bbox = RadarScreenBoundaries.fromString(currentAreaRaw?.bbox)
        val nextMarkers = newResults.markers
        val nextBoundaries = newResults.boundaries

        // This is the reuse path: the saved area still covers the new boundaries and its carto box
        // exists, so the same area is saved again with a null id and the new timestamp.
        if (currentAreaRaw != null && bbox != null && bbox.contains(nextBoundaries)
            && cartoService.hasBoundingBox(bbox.cartoBbox)
        ) {
            cartoService.deleteMapAreasExcept(currentAreaRaw)

            val mapArea = currentAreaRaw
                .copy(id = null, createdTimestamp = newResults.timestamp)

            mapRepository.deleteAllJalveFenMapAreasWithExclusion()
            mapRepository.saveMarkers(mapArea, nextMarkers)

        } else {
            // Otherwise a new POI_RESULTS area is built from boundaries grown by
            // BoundingBoxCalculator with 2500, and areas other than the current one are removed
            // before saving.
            val cartoExpandedBoundaries = BoundingBoxCalculator.expandBoundaries(
                nextBoundaries,
                2500
            )

            val mapArea = MapArea(
                createdTimestamp = newResults.timestamp,
                bbox = cartoExpandedBoundaries.cartoBbox,
                type = MapAreaType.POI_RESULTS
            )

            cartoService.removeBoundingBoxByName(cartoExpandedBoundaries.cartoBbox)
            cartoService.deleteMapAreasExcept(currentAreaRaw)


            mapRepository
                .deleteAllJalveFenMapAreasWithExclusion(currentAreaRaw)

            mapRepository.saveMarkers(mapArea, nextMarkers)
        }
    }

    private fun toErrorResult(error: Throwable): MarkersResult = errorResult(error)

    override fun getLatestLocation(): Flowable<Coordinates> {
        // The refresh value itself is ignored, and it is dropped if no location has arrived yet. A
        // null point ends the stream with an error.
        return refreshRequest.withLatestFrom(locationUpdates) { requestTime, location ->
            location.toGeoPoint()
                ?: throw Exception("Latest location is null")
        }
    }

    override fun refreshMarkers() {
        refreshRequest.onNext(dateTimeProvider.currentMillis())
    }

    override fun onMapBoundariesChanged(boundaries: RadarScreenBoundaries) {
        boundariesSubject.onNext(boundaries)
    }

    override fun observeMarkers(): Observable<MarkersResult> {
        return markers
    }

    override fun reloadMarkers() {
        reloadRequest.onNext(dateTimeProvider.currentMillis())
    }

    override fun observeLoading(): Observable<Boolean> {
        return isLoading
    }

    /**
     * The timestamp is taken when the response arrives, not when the request started.
     */
    private fun toSuccessResult(boundaries: RadarScreenBoundaries, it: RadarDataDomainModel): MarkersResult {
        return MarkersResult.Success(dateTimeProvider.currentMillis(), boundaries, it.markers)
    }

    private fun showLoading() = loadingSubject.onNext(true)
    private fun hideLoading() = loadingSubject.onNext(false)

    companion object
}
