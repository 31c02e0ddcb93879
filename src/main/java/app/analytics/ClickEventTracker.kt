package app.analytics

import android.content.Context
import app.repository.UserSettings
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import event.processing.EventProcessor
import tu.d_2
import tu.j_2
import tu.z_2

class ClickEventTracker(
    private val userSettingsRepository: UserSettings,
    private val context: Context
) : EventProcessor() {

    /**
     * Built on first use, so no tracker is created until an event is actually sent.
     */
    private val tracker by lazy { context.buildTracker() }

    override fun process(event: TimestampedUseCaseEvent) {
        // Click events are sent only after the tutorial has been shown; earlier events are
        // skipped.
        if (userSettingsRepository.isTutorialShown) {
            tracker.e(event.buildClickAction())
        } else {
            skipEvent(event)
        }
    }



    private fun Context.buildTracker() = z_2.b(this).apply {
        g(d_2.a_2().f("logs.xiti.com").m(622647).a())
    }

    private fun TimestampedUseCaseEvent.buildClickAction() =
        j_2("click.action", mapOf("click" to eventName, "click_chapter1" to chapter.trackingValue()))

}
