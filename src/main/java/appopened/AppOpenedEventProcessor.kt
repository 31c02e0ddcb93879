package appopened

import analytics.events.ApplicationOpenedEvent
import app.di.presenter.ApplicationOpenedEventRepository
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import event.processing.EventProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If the incoming event is an application opened event, it is
 * reported through the repository right away; any other event
 * is passed on to the next processor.
 */
class AppOpenedEventProcessor(
    private val appCoroutineScope: CoroutineScope,
    private val appOpenedEventRepository: ApplicationOpenedEventRepository
) : EventProcessor() {
    /**
     * Reporting runs asynchronously in the app scope, so this returns before the report finishes.
     */
    override fun process(event: TimestampedUseCaseEvent) {
        if (event.event is ApplicationOpenedEvent) {
            appCoroutineScope.launch {
                appOpenedEventRepository.reportEvent(
                    event.event, event.timestamp
                )
            }
            // The return stops the chain: application opened events never reach later processors.
            return
        }
        passToNext(event)
    }
}
