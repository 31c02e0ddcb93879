package app.location

import android.location.Location
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType

/**
 * What an android [android.location.LocationManager] provider reports: a new fix, or a change of
 * the provider's status.
 */
sealed class AndroidLocationEvent {

    data class NewLocation(val location: Location) : AndroidLocationEvent()

    sealed class ProviderStatus : AndroidLocationEvent() {
        abstract val providerName: String

        data class Enabled(override val providerName: String) : ProviderStatus()

        data class Disabled(override val providerName: String) : ProviderStatus()

        data class InsufficientPermissions(
            override val providerName: String,
            val requiredPermissions: Set<PermissionType>,
        ) : ProviderStatus()
    }
}
