/*
 * Binds the base location source to the network provider with location permission, a 5000 ms
 * minimum interval instead of the default 2000 ms, and distance 0. Its specification tags each
 * emitted GeoLocation, and ProviderPriorityComparator ranks network first.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.filter.LocationSource
import app.permissions.PermissionManager
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.extensions.locationManager

/**
 * Network location provider
 */
class NetworkLocationSource(context: Context, permissionsRepository: PermissionManager) : AbstractLocationSource(
    permissionsRepository = permissionsRepository,
    requiredPermissions = locationPermissions,
    locationManager = context.locationManager,
    providerName = LocationManager.NETWORK_PROVIDER,
    updateInterval = 5000L // wait for at least 5 seconds till the next update
) {

    override val specification: LocationSource.SourceSpecification = object : LocationSource.SourceSpecification {
        override val sourceId: String = LocationManager.NETWORK_PROVIDER
    }

    private companion object {
        /**
         * Kept in the companion so the superclass constructor call can reference it.
         */
        val locationPermissions = setOf(PermissionType.LOCATION)
    }

}
