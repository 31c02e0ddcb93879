package app.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.filter.GeoLocation
import app.filter.LocationSource
import app.permissions.PermissionManager
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Base class for android [android.location.LocationManager] based location providers.
 */
abstract class AbstractLocationSource(
    private val permissionsRepository: PermissionManager,
    private val requiredPermissions: Set<PermissionType>,
    private val locationManager: LocationManager,
    private val providerName: String,
    private val updateInterval: Long = 2000L,
    private val updateDistance: Float = 0f
) : LocationSource {

    // the backing field for observing this location source
    private val permissionGate: Flowable<AndroidLocationEvent> by lazy {

        // A granted state leads to real location events; without the permissions only an
        // InsufficientPermissions status is produced, so no location request is made.
        observePermissions().switchMap { hasPermissions ->
            if (hasPermissions) {
                locationEvents()
            } else {
                // we shouldn't get your location this way
                Flowable.just(AndroidLocationEvent.ProviderStatus.InsufficientPermissions(providerName, requiredPermissions))
            }
        }.share() // hot observable, no lifecycle and no replay cache

    }


    override val locations: Flowable<GeoLocation> by lazy {

        // Location and status both start from the same permissionGate, so they share one
        // underlying location request.
        permissionGate.ofType(AndroidLocationEvent.NewLocation::class.java)
            .distinctUntilChanged()
            .map { toLocationModel(it.location) }
            .replay(1) // hot observable, only one instance and a one element replay cache
            .refCount() // keeps the location acquisition alive as long as there are subscribers

    }

    // source status events
    override val statuses: Flowable<LocationSource.SourceStatus> by lazy {

        permissionGate.ofType(AndroidLocationEvent.ProviderStatus::class.java)
            .startWith(Single.fromCallable { currentProviderStatus() }.toFlowable())
            .map {
                when (it) {
                    is AndroidLocationEvent.ProviderStatus.Enabled -> LocationSource.SourceStatus.Operational(it.providerName)
                    is AndroidLocationEvent.ProviderStatus.Disabled -> ProviderDisabled(it.providerName)
                    is AndroidLocationEvent.ProviderStatus.InsufficientPermissions -> InsufficientPermissions(it.providerName, it.requiredPermissions)
                }
            }
            .distinctUntilChanged()
            .replay(1) // hot observable, only one instance and a one element replay cache
            .refCount() // keeps the update acquisition alive as long as there are subscribers

    }

    /**
     * These are data classes, so two statuses with the same provider and permissions are equal.
     */
    data class InsufficientPermissions(val providerName : String, val requiredPermissions: Set<PermissionType>) : LocationSource.SourceStatus.UnavailableStatus(providerName)
    data class ProviderDisabled(val providerName : String) : LocationSource.SourceStatus.UnavailableStatus(providerName)

    /*
     * implementation details
     */

    /**
     * The observable for a flow of location updates
     */
    @SuppressLint("MissingPermission")
    private fun locationEvents(): Flowable<AndroidLocationEvent> {

        /**
         * Live fixes come from the listener; the last known location and the provider's current
         * enabled state are added so subscribers get values before the first live fix. Later
         * enable and disable changes arrive through the listener.
         */
        return Flowable.create<AndroidLocationEvent>({ emitter -> requestLocationUpdates(emitter) }, BackpressureStrategy.LATEST)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .startWith(lastLocationFlow().toFlowable()) // and immediately update from first element of the last known location observable when subscribed
            .startWith(providerStatusEvents().toFlowable()) // add provider status event source

    }

    @Suppress("MissingPermission")
    private fun requestLocationUpdates(emitter: FlowableEmitter<AndroidLocationEvent>) {
        val locationListener : LocationUpdateListener = LocationUpdateListener(emitter)

        // A failed registration, such as a SecurityException when the permission is missing, is
        // handed to the emitter instead of escaping this callback.
        try {
            // Listener callbacks run on the main looper, whatever thread subscribed.
            locationManager.requestLocationUpdates(providerName, updateInterval, updateDistance, locationListener, Looper.getMainLooper())
        } catch (e: Exception) {
            emitter.onError(e)
        }

        // removeUpdates needs the same listener instance that was passed to
        // requestLocationUpdates.
        emitter.setCancellable { removeLocationUpdates(locationListener) }

        timber.log.Timber.v("Location updates requested")
    }

    private fun removeLocationUpdates(locationListener: LocationUpdateListener) {
        locationManager.removeUpdates(locationListener)

        timber.log.Timber.v("Location updates stopped")
    }


    /**
     * Emits whether all required permissions are granted, starting with the current state.
     */
    private fun observePermissions(): Flowable<Boolean> {
        return permissionsRepository.observePermissionGranted(*requiredPermissions.toTypedArray())
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Single.fromCallable { allPermissionsGranted() }.toFlowable())
            .distinctUntilChanged()

    }

    /**
     * This is true for an empty requiredPermissions set, because all over an empty set is true.
     */
    private fun allPermissionsGranted(): Boolean {
        return requiredPermissions.all { permissionsRepository.isGranted(it) }
    }

    /**
     * Returns the current enabled state of the provider as a status event.
     */
    private fun providerStatusEvents(): Single<AndroidLocationEvent.ProviderStatus> {
        return Single.fromCallable { isProviderEnabled() }
            .map { it.toProviderStatus() }
    }

    /**
     * Returns the current status, taking the required permissions into account.
     */
    private fun currentProviderStatus(): AndroidLocationEvent.ProviderStatus {
        return if (allPermissionsGranted()) {
            isProviderEnabled().toProviderStatus()
        } else {
            AndroidLocationEvent.ProviderStatus.InsufficientPermissions(providerName, requiredPermissions)
        }
    }

    /**
     * Returns whether the location provider is enabled.
     */
    private fun isProviderEnabled() = locationManager.isProviderEnabled(providerName)

    /**
     * Returns a location provider state for this android [android.location.LocationManager] provider source.
     */
    private fun Boolean.toProviderStatus(): AndroidLocationEvent.ProviderStatus {
        return if (this) {
            AndroidLocationEvent.ProviderStatus.Enabled(providerName)
        } else {
            AndroidLocationEvent.ProviderStatus.Disabled(providerName)
        }
    }

    /**
     * A flow of one or none element from the last location piece of information this [android.location.LocationManager] holds.
     * It has position and timestamp. If there has not been any [Location] received at all, it consists of a single onComplete event.
     */
    @SuppressLint("MissingPermission")
    private fun lastLocationFlow(): Maybe<AndroidLocationEvent.NewLocation> {

        return Maybe.fromCallable { lastKnownLocation() }

    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): AndroidLocationEvent.NewLocation? {

        val lastAcquiredLocation: Location? = locationManager.getLastKnownLocation(providerName)

        // This is null when the provider has never produced a fix.
        return lastAcquiredLocation?.let { AndroidLocationEvent.NewLocation(it) }
    }


    /**
     * This is open so subclasses can change the mapping. elapsedRealtimeNanos counts from boot, so
     * the order of fixes is not affected by wall-clock changes.
     */
    open fun toLocationModel(other: Location): GeoLocation = GeoLocation(
        latitude = other.latitude,
        longitude = other.longitude,
        accuracy = other.accuracy,
        altitude = other.altitude,
        elapsedRealtimeNanos = other.elapsedRealtimeNanos,
        sourceSpecification = specification
    )

    companion object
}
