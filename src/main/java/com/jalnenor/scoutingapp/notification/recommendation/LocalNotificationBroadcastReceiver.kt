/*
 * Turns the recommendation alarm broadcast into background work. For the
 * NOTIFICATION_RECOMMENDATION action, onReceive enqueues a one-time LocalNotificationWorker whose
 * input data carries the intent's action and data string, and it ignores any other action.
 */
package com.jalnenor.scoutingapp.notification.recommendation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import component.util.EMPTY
import dagger.android.AndroidInjection
import javax.inject.Inject

class LocalNotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var workManager: WorkManager

    /**
     * These keys must match the ones LocalNotificationWorker.doWork reads.
     */
    private fun buildWorkData(intent: Intent): Data =
        Data.Builder()
            .putString("notification_name", intent.action ?: String.EMPTY)
            .putString("notification_data", intent.dataString ?: String.EMPTY)
            .build()

    override fun onReceive(context: Context, intent: Intent) {
        // This must run first, because workManager is a lateinit field that only injection fills.
        AndroidInjection.inject(this, context)
        when (intent.action) {
            "NOTIFICATION_RECOMMENDATION" -> {
                val work = OneTimeWorkRequestBuilder<LocalNotificationWorker>()
                    .setInputData(buildWorkData(intent))
                    .addTag("WORK_SHOW_LOCAL_NOTIFICATIONS")
                    .build()
                workManager.enqueue(work)
            }
        }
    }
}
