package app.scouting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import app.repository.LocationStatus

/**
 * Location state read from the system LocationManager. The dialog is the system's location
 * settings screen, where the user can switch location on.
 */
class LocationStatusImpl(private val application: Application) : LocationStatus {

    private val locationManager: LocationManager?
        get() = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    override fun isLocationEnabled(): Boolean =
        locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    override fun showLocationDialog(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun isGpsAvailable(): Boolean =
        locationManager?.allProviders?.contains(LocationManager.GPS_PROVIDER) ?: false
}
