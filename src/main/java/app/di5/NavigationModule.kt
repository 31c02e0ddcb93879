/*
 * Supplies destination lists and connectivity values for an offline banner. It provides restricted
 * destinations, a default whitelist minus a given blacklist, connection state from a connectivity
 * monitor as an Observable and as LiveData, and Boolean holders seeded with false.
 * createMainPresenter combines a Boolean Flowable, the navigator, a whitelist, resources and a
 * node source into an OfflineBannerPresenter exposed as NetworkObserver. Which holder feeds which
 * consumer is left to the caller.
 */
package app.di5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.navigation4.ConsentsOnboardingDestination
import app.navigation4.DashboardDestination
import app.navigation4.Destination2
import app.navigation4.LocationAndCropsSettingsDestination
import app.navigation4.NotificationsDestination
import app.navigation4.JalveFenDestination
import app.navigation4.RadarDestination
import app.navigation4.SearchCustomDiseaseDestination
import app.navigation4.SearchCustomWeedDestination
import app.navigation4.SelectCropDestination
import app.repository.NetworkObserver
import app.scouting.OfflineBannerPresenter
import navigation.NavigationNodeSource
import navigation.NavigatorProvider

object NavigationModule {
    /**
     * None of these three appears among the six defaults in createWhitelistExcluding, so using
     * this list as the blacklist there removes nothing. minus drops every occurrence of each
     * blacklisted item and keeps the remaining order, and an empty blacklist returns all six.
     */
    @JvmStatic
    fun createRestrictedNodes(): List<Destination2> = listOf(
        SearchCustomWeedDestination,
        SearchCustomDiseaseDestination,
        LocationAndCropsSettingsDestination,
    )

    // Default destinations without the blacklisted ones
    @JvmStatic
    fun createWhitelistExcluding(
        blacklist: List<Destination2>,
    ): List<Destination2> =
        listOf(
            DashboardDestination,
            NotificationsDestination,
            RadarDestination,
            JalveFenDestination,
            SelectCropDestination,
            ConsentsOnboardingDestination,
        ).minus(blacklist)

    /**
     * This returns io.reactivex.Observable, a different type from the io.reactivex.Flowable that createMainPresenter takes under
     * the same name.
     */
    @JvmStatic
    fun isOfflineModeActive(connectionDetectionService: ConnectivityMonitor): io.reactivex.Observable<Boolean> =
        connectionDetectionService.observeConnectionState()

    /**
     * Returns whatever LiveData the monitor hands out, so repeated calls share state only if the
     * monitor reuses its instance.
     */
    @JvmStatic
    fun connectionStatusLiveData(connectionDetectionService: ConnectivityMonitor): LiveData<Boolean> =
        connectionDetectionService.getConnectionLiveData()

    /**
     * The same processor instance is returned under the stream type, so emissions come from
     * whoever holds the io.reactivex.processors.BehaviorProcessor reference.
     */
    @JvmStatic
    fun asBooleanStream(processor: io.reactivex.processors.BehaviorProcessor<Boolean>): io.reactivex.Flowable<Boolean> =
        processor

    /**
     * Only narrows the type: readers share the instance but cannot set values through this
     * reference.
     */
    @JvmStatic
    fun asBooleanLiveData(mutableLiveData: MutableLiveData<Boolean>): LiveData<Boolean> = mutableLiveData

    /**
     * Seeded with false so the first observer gets a value at once instead of waiting for a post.
     */
    @JvmStatic
    fun createOnlineStatusLiveData(): MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            this.value = false
        }

    /**
     * createDefault(false) gives each new subscriber false until onNext is called, and after that
     * the latest value.
     */
    @JvmStatic
    fun createOnlineStatusProcessor(): io.reactivex.processors.BehaviorProcessor<Boolean> = io.reactivex.processors.BehaviorProcessor.createDefault(false)

    /**
     * The whitelist passed here decides where the banner presenter applies; isOfflineModeActive
     * must be the io.reactivex.Flowable stream, not the io.reactivex.Observable above.
     */
    @JvmStatic
    fun createMainPresenter(
        isOfflineModeActive: io.reactivex.Flowable<Boolean>,
        navigation: NavigatorProvider,
        whitelist: List<Destination2>,
        resourceProvider: ResourceProvider,
        navigationNodeProvider: NavigationNodeSource,
    ): NetworkObserver = OfflineBannerPresenter(
        navigation = navigation,
        isOfflineModeActive = isOfflineModeActive,
        whitelist = whitelist,
        resourceProvider = resourceProvider,
        navigationNodeProvider = navigationNodeProvider,
    )
}
