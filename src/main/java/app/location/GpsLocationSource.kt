/*
 * Binds the base location source to the GPS provider with location permission and the default 2000
 * ms interval and 0 distance. Its specification tags each GeoLocation it emits, and
 * ProviderPriorityComparator ranks it after network.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.filter.LocationSource
import app.permissions.PermissionManager
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.extensions.locationManager

/**
 * Represents the GPS location source
 */
class GpsLocationSource(context: Context, permissionsRepository: PermissionManager) : AbstractLocationSource(
    permissionsRepository = permissionsRepository,
    requiredPermissions = locationPermissions,
    locationManager = context.locationManager,
    providerName = LocationManager.GPS_PROVIDER
) {

    override val specification: LocationSource.SourceSpecification = object : LocationSource.SourceSpecification {
        override val sourceId: String = LocationManager.GPS_PROVIDER
    }

    private companion object {
        /**
         * Kept in the companion so the superclass constructor call can reference it.
         */
        val locationPermissions = setOf(PermissionType.LOCATION)
    }

}
