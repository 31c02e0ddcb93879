/*
 * Mirrors two progress streams into one notification. Both subjects are observed on the main
 * thread, where incoming values update the stored offset and maximum and rewrite the shared
 * builder's title, text and progress bar. Because both are BehaviorSubjects, subscribe at once
 * receives their latest values. Posting happens only while visible is true.
 */
package app.sync5

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalnenor.cs.scouting.R
import io.reactivex.disposables.CompositeDisposable
import app.core.resources.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import app.support.Logger

class SyncNotificationUpdater(
    private val resources: ResourceProvider,
    private val context: Context,
    private val notificationBuilder: NotificationCompat.Builder,
    private val currentProgressStream: BehaviorSubject<Int>,
    private val maxProgressStream: BehaviorSubject<Int>
) {

    /**
     * Holds both subscriptions; once unsubscribe disposes it, anything added later is disposed at
     * once, so subscribe cannot restart updates.
     */
    private val disposables = CompositeDisposable()
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Starts at zero, so the percentage reads 0 until a maximum arrives.
     */
    private var maxProgress = 0
    /**
     * Last current value, kept so the text for a new maximum shows current progress against it.
     */
    private var offset = 0
    private var visible = false

    fun subscribe() {
        disposables.add(currentProgressStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onCurrentProgress,
                ::onCurrentError
            )
        )

        disposables.add(maxProgressStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMaxProgress, ::onMaxError))
    }

    fun unsubscribe() {
        disposables.dispose()
    }

    /**
     * Only gates later posts; it neither shows nor cancels the notification itself.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    private fun onCurrentProgress(it: Int) {
        updateProgress(it)
    }

    /**
     * Errors are only logged, and the error ends that subscription, so no further current values
     * arrive.
     */
    private fun onCurrentError(it: Throwable) {
        Logger.log(1, it.message)
    }

    private fun onMaxProgress(it: Int) {
        updateMaxProgress(it, notificationBuilder)
    }

    private fun onMaxError(it: Throwable) {
        Logger.log(1, it.message)
    }

    private fun updateProgress(current: Int) {
        // Stored before the max check so updateMaxProgress formats its text with this value.
        offset = current
        // A current above the maximum raises it first, e.g. current 120 with max 100 makes max 120
        // and a full bar; this posts once more.
        if (current > maxProgress) {
            updateMaxProgress(current, notificationBuilder)
        }

        showRawProgress(current, notificationBuilder)
        showPercentageProgress(current, notificationBuilder)
        setProgressBar(current, notificationBuilder)

        postNotification(notificationBuilder)
    }

    private fun setProgressBar(
        current: Int,
        builder: NotificationCompat.Builder
    ) {
        builder.setProgress(
            maxProgress,
            current,
            false
        )
    }

    private fun postNotification(builder: NotificationCompat.Builder) {
        if (visible) {
            // The fixed id makes each post replace the same notification.
            notificationManager.notify(
                NOTIFICATION_ID,
                builder.build()
            )
        }
    }

    private fun updateMaxProgress(it: Int, builder: NotificationCompat.Builder) {
        maxProgress = it
        builder.setContentText(
            resources.getFormattedString(
                R.string.sync_notification_raw_progress,
                offset,
                it
            )
        )
        postNotification(builder)
    }

    private fun showPercentageProgress(current: Int, builder: NotificationCompat.Builder) {
        // Truncates toward zero, e.g. 37 of 150 gives 24.67, shown as 24; a zero maximum yields 0
        // instead of dividing by zero.
        val percentage = when {
            maxProgress > 0 -> {
                (current.toDouble() / maxProgress.toDouble() * 100.0).toInt()
            }

            else -> {
                0
            }
        }

        builder.setContentTitle(
            resources.getFormattedString(
                R.string.sync_notification_percentage_progress,
                percentage
            )
        )
    }

    private fun showRawProgress(current: Int, builder: NotificationCompat.Builder) {
        builder.setContentText(
            resources.getFormattedString(
                R.string.sync_notification_raw_progress,
                current,
                maxProgress
            )
        )
    }

    companion object {
        private const val NOTIFICATION_ID = 23427
    }
}
