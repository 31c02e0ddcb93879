/*
 * Builds the pieces of an ongoing sync notification. createCancelIntent makes a service
 * PendingIntent that starts BackendUploadService with the action "stopSelf", and
 * createNotification attaches it as a cancel button to a builder on channel "sync1" whose text
 * starts at 0 percent. Callers therefore create the cancel intent first. The two subject factories
 * each return a fresh Int BehaviorSubject, which hands its latest value to every new subscriber.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService

/**
 * Creates app notification during sync
 */
object SyncNotifications {


    /**
     * Builder function for local notification
     *
     * @param appContext Context
     * @param resourceProvider [ResourceProvider]
     * @param cancelIntent [PendingIntent]
     * @return [NotificationCompat.Builder]
     */
    @JvmStatic
    fun createNotification(
        appContext: Context,
        resourceProvider: ResourceProvider,
        cancelIntent: PendingIntent
    ): NotificationCompat.Builder {
        val notificationManager = NotificationManagerCompat.from(appContext)
        // The channel and the builder must use the same id, or on API 26+ the notification is
        // posted to a channel that was never created.
        val channelId = "sync1"
        // Notification channels exist only from API 26 (O); on older versions the builder ignores
        // the channel id. Re-creating an existing channel with the same id does not reset its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId, "ScoutingSynchronization", importance)
            // Private visibility hides the notification's content on a secure lock screen.
            mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(
                mChannel
            )
        }
        // The builder is returned unbuilt, so the caller can replace the 0 percent text as sync
        // progresses and then build and post it.
        return NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(appContext, R.color.colorPrimary))
            .setContentText(
                resourceProvider.getFormattedString(
                    R.string.sync_notification_percentage_progress,
                    0
                )
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .addAction(0, resourceProvider.getText(R.string.sync_notification_cancel), cancelIntent)
            .setOngoing(true)
    }


    /**
     * Builds [PendingIntent] which allows cancellation of a service
     *
     * @param appContext [Context]
     * @return [PendingIntent]
     */
    @JvmStatic
    fun createCancelIntent(appContext: Context): PendingIntent {
        val cancelIntent = Intent(appContext, BackendUploadService::class.java)
        // The action string is what separates this cancel tap from an ordinary start of the same
        // service.
        cancelIntent.action = "stopSelf"
        // Request code 0 with an equal intent yields the same PendingIntent on each call. On API
        // 31+ a mutability flag is required, and immutable means the service gets exactly this
        // intent.
        return PendingIntent.getService(appContext, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
    }



    /**
     * Creates a new subject for progress values
     */
    @JvmStatic
    fun createProgressSubject() = io.reactivex.subjects.BehaviorSubject.create<Int>()


    /**
     * Creates a new subject for result values
     */
    @JvmStatic
    fun createResultSubject() = io.reactivex.subjects.BehaviorSubject.create<Int>()

}
