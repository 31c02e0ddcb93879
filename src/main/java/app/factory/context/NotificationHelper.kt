/*
 * Posts and cancels system notifications for app Notification models, routing each one to one of
 * two channels that are registered when the helper is constructed. showNotification picks a
 * builder by notification type. Both builders attach a PendingIntent made with NavDeepLinkBuilder,
 * which opens MainActivity at a navigation-graph destination and passes a parcelable context model
 * under one argument key. Every posted notification is keyed by its uuid as tag plus one shared
 * numeric id, and cancelNotification reuses that pair to remove it.
 */
package app.factory.context

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.notification.model.Notification as ModelNotification
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import com.jalnenor.scoutingapp.usecase.notification.NotificationDetailsContextModel
import androidx.navigation.NavDeepLinkBuilder

class NotificationHelper(
    private val context: Context
) {
    /**
     * Lazy, so the manager is built on first use inside init. This declaration must stay above the
     * init block, because Kotlin runs initializers in declaration order and the delegate would
     * otherwise not yet be set.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    /**
     * Channels are created on every construction, so they exist before any notify call targets
     * their ids.
     */
    init {
        initChannels()
    }

    private fun initChannels() {
        createRecommendationsChannel()
        createReminderChannel()
    }

    private fun createReminderChannel() {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_REMINDER_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).run {
                setName("Reminder")
                setDescription("Scouting Reminder")
                build()
            }
        )
    }

    /**
     * Generic notifications use the reminder channel and set no group, so they are never bundled
     * under the recommendations summary.
     */
    private fun buildGenericNotification(notification: ModelNotification) = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_REMINDER_ID).run {
        setContentTitle(notification.subject)
        setContentText(notification.message)
        setContentIntent(createContentIntent(notification))
        setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setSmallIcon(R.drawable.ic_notification)
        setAutoCancel(true)
        build()
    }

    /**
     * Tapping opens the notification details screen for this uuid, with isStandalone set to true
     * for that screen.
     */
    private fun createContentIntent(notification: ModelNotification): PendingIntent {
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_nav_graph)
            .setComponentName(MainActivity::class.java)
            .setDestination(R.id.notificationDetailsFragment)
            .setArguments(
                Bundle().apply {
                    putParcelable(CONTEXT_MODEL_ARGUMENT, NotificationDetailsContextModel(notification.uuid, isStandalone = true))
                }
            )
            .createPendingIntent()
    }

    private fun createRecommendationsChannel() {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_RECOMMENDATIONS_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).run {
                setName(context.getString(R.string.notification_channel_recommendations_name))
                setDescription(context.getString(R.string.notification_channel_recommendations_description))
                build()
            }
        )
    }

    /**
     * Recommendation notifications share NOTIFICATIONS_GROUP_ID, so the summary built below can
     * collect them.
     */
    private fun buildRecommendationNotification(
        notification: ModelNotification,
        component: Component,
        poiId: Long
    ) = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_RECOMMENDATIONS_ID).run {
        setContentTitle(notification.subject)
        setContentText(notification.message)
        setContentIntent(createRecommendationIntent(notification, component, poiId))
        setCategory(NotificationCompat.CATEGORY_PROMO)
        setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setSmallIcon(R.drawable.ic_notification)
        setGroup(NOTIFICATIONS_GROUP_ID)
        setAutoCancel(true)
        build()
    }

    /**
     * Summary for the recommendations group: setGroupSummary marks it as the parent entry for
     * notifications with the same group key. showNotification posts it only on API 24 and up.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun buildSummaryNotification() = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_RECOMMENDATIONS_ID)
        .setContentTitle(context.getString(R.string.notification_channel_recommendations_name))
        .setCategory(NotificationCompat.CATEGORY_PROMO)
        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setSmallIcon(R.drawable.ic_notification)
        .setGroup(NOTIFICATIONS_GROUP_ID)
        .setGroupSummary(true)
        .setAutoCancel(true)
        .build()

    private fun createRecommendationIntent(
        notification: ModelNotification,
        component: Component,
        poiId: Long
    ): PendingIntent {
        // Maps the component to a destination. For example, DISEASE_IDENTIFICATION opens its POI
        // details screen, and any component not listed falls back to the final branch.
        val destinationId = when (component) {
            Component.DISEASE_IDENTIFICATION -> R.id.diseaseIdentificationPoiDetailsFragment
            Component.MULTI_WEED_IDENTIFICATION -> R.id.syteLixOverviewPoiDetailsFragment
            else -> R.id.jalveFenFragment
        }

        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_nav_graph)
            .setComponentName(MainActivity::class.java)
            .setDestination(destinationId)
            .setArguments(
                Bundle().apply {
                    // Every recommendation destination receives the same argument, which carries
                    // only poiId.
                    putParcelable(CONTEXT_MODEL_ARGUMENT, LocalPhotoBucketScreenContextModel(poiId))
                }
            )
            .createPendingIntent()
    }

    fun showNotification(
        notification: ModelNotification,
        component: Component? = null,
        poiId: Long? = null
    ) {
        val notificationInstance = when(notification.type) {
            // For RECOMMENDATION both component and poiId are required: a null in either throws
            // NullPointerException here, before anything is posted.
            ModelNotification.Type.RECOMMENDATION -> buildRecommendationNotification(notification, component!!, poiId!!)
            ModelNotification.Type.GENERIC -> buildGenericNotification(notification)
        }

        notificationManager.run {
            // Tag plus fixed id: posting again with the same uuid replaces the earlier
            // notification, while different uuids stack.
            notify(notification.uuid, NOTIFICATION_ID, notificationInstance)
            // The summary uses its own id and no tag, so reposting it replaces the single group
            // summary rather than adding one per recommendation.
            if (notification.type == ModelNotification.Type.RECOMMENDATION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                buildSummaryNotification()?.let { summaryNotification ->
                    notify(NOTIFICATION_SUMMARY_ID, summaryNotification)
                }
            }
        }
    }

    /**
     * Must use the same tag and id pair as notify in showNotification, or the notification will
     * not be matched.
     */
    fun cancelNotification(uuid: String) {
        notificationManager.cancel(uuid, NOTIFICATION_ID)
    }

    companion object {
        /**
         * Channel ids are persistent identifiers, so changing one registers a new channel instead
         * of altering the existing one.
         */
        private const val NOTIFICATION_CHANNEL_RECOMMENDATIONS_ID = "recommendations"
        private const val NOTIFICATION_CHANNEL_REMINDER_ID = "REMINDER"

        private const val NOTIFICATIONS_GROUP_ID = "notification_group_recommendations"
        private const val NOTIFICATION_ID = 99991
        private const val NOTIFICATION_SUMMARY_ID = 99992

        private const val CONTEXT_MODEL_ARGUMENT = "contextModel"
    }
}
