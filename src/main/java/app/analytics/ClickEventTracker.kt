/*
 * Sends each timestamped use-case event to the analytics tracker as a click action, but only once
 * the tutorial-shown setting is true. Until then, events are passed on to the next processor in
 * the chain.
 */
package app.analytics

import android.content.Context
import app.repository.UserSettings
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import event.processing.EventProcessor
import io.piano.analytics.Configuration
import io.piano.analytics.Event
import io.piano.analytics.PianoAnalytics

class ClickEventTracker(
    private val userSettingsRepository: UserSettings,
    private val context: Context
) : EventProcessor() {

    /**
     * The tracker is created on the first event that is sent, so nothing is configured while the
     * tutorial setting stays false.
     */
    private val tracker by lazy { context.buildTracker() }

    override fun process(event: TimestampedUseCaseEvent) {
        if (userSettingsRepository.isTutorialShown) {
            tracker.sendEvent(event.buildClickAction())
        } else {
            passToNext(event)
        }
    }



    private fun Context.buildTracker() = PianoAnalytics.getInstance(this).apply {
        setConfiguration(Configuration.Builder().withCollectDomain("logs.xiti.com").withSite(622647).build())
    }

    /**
     * The event name and the chapter value become the two properties of a "click.action" event.
     */
    private fun TimestampedUseCaseEvent.buildClickAction() =
        Event("click.action", mapOf("click" to eventName, "click_chapter1" to chapter.value))

}
