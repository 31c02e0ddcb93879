/*
 * Identifies a recommendation notification by POI id and converts it to and from a content URI. It
 * also builds a broadcast Intent aimed at LocalNotificationBroadcastReceiver. createIntent sets
 * that URI as the Intent's data, and fromUri parses such a URI back into an instance.
 */
package app.notification.factory

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber
import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationBroadcastReceiver

data class RecommendationNotification(
    val poiId: Long
) {

    /**
     * For poiId 42, the URI has the app package as authority, the path
     * /notification/recommendation and the query poiId=42.
     */
    fun createUri(context: Context): Uri =
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(context.packageName)
            .path("/notification/recommendation")
            .appendQueryParameter("poiId", poiId.toString())
            .build()

    fun createIntent(context: Context): Intent =
        Intent(context, LocalNotificationBroadcastReceiver::class.java).apply {
            action = "NOTIFICATION_RECOMMENDATION"
            data = createUri(context)
        }

    companion object {

        fun fromUri(uri: Uri): RecommendationNotification? {
            // Only the path is checked; scheme and authority are not compared.
            if (uri.path != "/notification/recommendation") {
                Timber.e("Cannot create RecommendationNotification from provided URI: invalid path. URI: $uri")
                return null
            }

            // A missing or non-numeric poiId, such as poiId=abc, gives null here, and the method
            // then logs and returns null.
            val poiId = uri.getQueryParameter("poiId")?.toLongOrNull()
            if (poiId == null) {
                Timber.e("Cannot create RecommendationNotification from provided URI: no poiId param. URI: $uri")
            }

            return poiId?.let(::RecommendationNotification)
        }
    }
}
