/*
 * Builds an in-app Notification record for a recommendation reminder about a POI. create picks
 * title and message strings by component and attaches an external link that points back to the
 * POI. The record is marked DailyLimitExceeded when silent and Sent otherwise. Its timestamp comes
 * from the injected TimeSource's clock, and each call gets a fresh random UUID as its id.
 */
package app.notification.factory

import android.content.Context
import android.net.Uri
import app.core.resources.ResourceProvider
import app.di.holder.TimeSource
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.notification.model.Notification
import component.util.emptyString
import java.time.Instant
import java.util.UUID
import locale.LocaleProvider

class RecommendationNotificationFactory(
    private val localeProvider: LocaleProvider,
    private val dateTimeProvider: TimeSource,
    private val resourceProvider: ResourceProvider,
    private val context: Context
) {

    /**
     * Produces a URI with the scouting scheme, the app package as authority, the component value
     * in the path and the POI id as the query. For example, poiId 7 gives the query poiId=7.
     */
    private fun buildUri(component: Component, poiId: Long): String {
        return Uri.Builder()
            .scheme("scouting")
            .authority(context.packageName)
            .path("/poi/${component.value}")
            .appendQueryParameter("poiId", poiId.toString())
            .build()
            .toString()
    }

    private fun buildLink(component: Component, poiId: Long): Notification.Link {
        return Notification.Link.External(
            buildUri(component, poiId),
            resourceProvider.getString(R.string.notification_details_recommendation_link_label)
        )
    }

    /**
     * Components other than the two named ones fall back to the same message as
     * MULTI_WEED_IDENTIFICATION; getReminderTitle follows the same rule.
     */
    private fun getReminderMessage(component: Component): String =
        when (component) {
            Component.MULTI_WEED_IDENTIFICATION -> resourceProvider.getString(R.string.recomm_reminder_message_sytelix)
            Component.DISEASE_IDENTIFICATION -> resourceProvider.getString(R.string.recomm_reminder_message_disease_rec)
            else -> resourceProvider.getString(R.string.recomm_reminder_message_sytelix)
        }

    private fun getReminderTitle(component: Component): String =
        when (component) {
            Component.MULTI_WEED_IDENTIFICATION -> resourceProvider.getString(R.string.recomm_reminder_title_sytelix)
            Component.DISEASE_IDENTIFICATION -> resourceProvider.getString(R.string.recomm_reminder_title_disease_rec)
            else -> resourceProvider.getString(R.string.recomm_reminder_title_sytelix)
        }

    fun create(
        component: Component,
        isSilent: Boolean,
        poiId: Long
    ): Notification {

        // Arguments are positional, so their order must match the parameter order of
        // Notification's constructor.
        return Notification(
            UUID.randomUUID().toString(),
            if (isSilent) {
                Notification.SendStatus.DailyLimitExceeded
            } else {
                Notification.SendStatus.Sent
            },
            localeProvider.locale.language,
            String.emptyString(),
            getReminderMessage(component),
            getReminderTitle(component),
            buildLink(component, poiId),
            Instant.now(dateTimeProvider.clockFor()),
            false,
            Notification.Source.LOCAL,
            Notification.Type.RECOMMENDATION
        )
    }
}
