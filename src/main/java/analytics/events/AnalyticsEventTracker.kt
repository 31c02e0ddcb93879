/*
 * Stamps use-case events with a time and passes them into a chain of processors. The chain is
 * built once, on the first track call, by linking the scouting dispatcher, the app-opened
 * processor and the click tracker in that order. Every event handed to track goes through the same
 * chain instance.
 */
package analytics.events

import app.analytics.ClickEventTracker
import app.di.holder.TimeSource
import app.event.dispatch.UseCaseEventDispatcher
import appopened.AppOpenedEventProcessor
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.UseCaseEvent
import event.processing.EventProcessor
import java.time.Instant

/**
 * [AnalyticsEventTracker] builds [EventProcessor] chain and track the events
 */
class AnalyticsEventTracker(
    private val pianoAnalyticsEventProcessor: ClickEventTracker,
    private val scoutingProcessor: UseCaseEventDispatcher,
    private val dateTimeProvider: TimeSource,
    private val applicationOpenedEventProcessor: AppOpenedEventProcessor,
) {
    /**
     * Kotlin's default lazy is synchronized, so even if the first track calls run at the same
     * time, the chain is linked only once.
     */
    private val processorChain by lazy { createProcessor() }

    /**
     * Creates a chain of [EventProcessor]s
     * @return beginning of [EventProcessor] chain
     */
    private fun createProcessor() =
        scoutingProcessor
            .link(applicationOpenedEventProcessor)
            .link(pianoAnalyticsEventProcessor)

    /**
     * An event that already has a timestamp passes through unchanged. Any other event is wrapped
     * with the current instant, read from the time source's clock.
     */
    private fun toTimestampedEvent(event: UseCaseEvent) =
        if (event !is TimestampedUseCaseEvent) Instant.now(dateTimeProvider.clockFor()).let { currentTimestamp ->
            TimestampedUseCaseEvent(timestamp = currentTimestamp, event = event)
        }
        else event

    private fun getProcessor(): EventProcessor = processorChain

    /**
     * Tracks the [event]
     * @param event the event to track
     */
    fun track(event: UseCaseEvent) {
        getProcessor().process(toTimestampedEvent(event))
    }
}
