/*
 * Models location events as a sealed hierarchy of provider status changes (enabled, disabled,
 * missing permissions) and new fixes, each exposing the provider name it concerns.
 */
package app.location

import android.location.Location
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import component.util.emptyString

sealed class LocationState {
    abstract val providerName: String

    sealed class ProviderStatus : LocationState() {
        data class Enabled(
            override val providerName: String,
        ) : ProviderStatus()

        data class Disabled(
            override val providerName: String,
        ) : ProviderStatus()

        data class InsufficientPermissions(
            override val providerName: String,
            val permissions: Set<PermissionType>,
        ) : ProviderStatus()
    }

    data class NewLocation(
        val location: Location,
    ) : LocationState() {
        /**
         * Location.provider can be null, so this falls back to emptyString() to keep providerName
         * non-null.
         */
        override val providerName: String = location.provider ?: String.emptyString()
    }
}
