package app.scouting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.repository.LocationStatus

/**
 * The device's notification settings for the app, as its callers hold it (notificationSettings): whether the app's
 * notifications are allowed, the inbox's "Stay informed" sheet while they are not, and the app's notification
 * settings screen as the dialog, where the user can allow them.
 */
class LocationStatusImpl(private val application: Application) : LocationStatus {

    override fun isLocationEnabled(): Boolean =
        NotificationManagerCompat.from(application).areNotificationsEnabled()

    override fun showLocationDialog(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun isGpsAvailable(): Boolean = !isLocationEnabled()
}
