/*
 * Schedules background work for selected use case events, acting as one link in an event processor
 * chain. Each incoming event's runtime class is looked up in a fixed rule map. A match enqueues a
 * one-time WorkManager request for EventSchedulerWorker, with the event's name, timestamp, chapter
 * and JSON payload as input data. The rule's flag then decides whether the event also goes on to
 * the next processor through passToNext.
 */
package app.event.dispatch

import analytics.events.MarkAllAsReadTapEvent
import analytics.events.NotificationLinkTapEvent
import analytics.events.NotificationTapEvent
import analytics.events.RecommendationVisitedEvent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.UseCaseEvent
import com.jalnenor.scoutingapp.event.worker.EventSchedulerWorker
import event.processing.EventProcessor
import json.JsonConverter
import kotlin.reflect.KClass

/**
 * This class is responsible for creating background work requests and scheduling them when use case events come in.
 */
class UseCaseEventDispatcher(
    private val workManager: WorkManager,
    private val serializer: JsonConverter
) : EventProcessor() {

    /**
     * Only these four event classes are scheduled. RecommendationVisitedEvent is scheduled but not
     * passed on, while the other three are both scheduled and passed on.
     */
    private val processingRules = createProcessingRules(
        ProcessingEvent(NotificationTapEvent::class, true),
        ProcessingEvent(NotificationLinkTapEvent::class, true),
        ProcessingEvent(MarkAllAsReadTapEvent::class, true),
        ProcessingEvent(RecommendationVisitedEvent::class, false)
    )

    /**
     * Keys are the event classes, so if two items share a class, the later one replaces the
     * earlier.
     */
    private fun createProcessingRules(
        vararg items: ProcessingEvent
    ): Map<KClass<out UseCaseEvent>, ProcessingEvent> {
        return buildMap {
            for (item in items) {
                put(item.eventClass, item)
            }
        }
    }

    override fun process(event: TimestampedUseCaseEvent) {
        // The lookup matches the exact runtime class. A subclass of a listed event finds no rule
        // and is treated as unknown.
        val processingRule: ProcessingEvent? = processingRules[event.event::class]
        processingRule?.let {
            // For example, a NotificationTapEvent is enqueued here and then still passed on below.
            workManager.enqueue(createWorkRequest(event))
        }
        // Unknown events and events marked to continue are handed on to the next processor
        if (processingRule == null || processingRule.continueProcessing) {
            passToNext(event)
        }
    }

    private fun createWorkRequest(event: TimestampedUseCaseEvent): WorkRequest {
        // WorkManager holds the request until a network connection is available before it runs the
        // worker.
        return OneTimeWorkRequest.Builder(EventSchedulerWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(createInputData(event))
            .build()
    }

    /**
     * Every field is stored as a string, so the worker must parse the timestamp back from its
     * toString form.
     */
    private fun createInputData(event: TimestampedUseCaseEvent): Data {
        val payload = serializePayload(event.payload)
        return Data.Builder()
            .putString("event_name", event.eventName)
            .putString("event_timestamp", event.timestamp.toString())
            .putString("event_chapter", event.chapter.value)
            .putString("event_payload", payload)
            .build()
    }

    /**
     * The payload is serialized as a plain Map, so its values must be types the converter can
     * write.
     */
    private fun serializePayload(payload: Map<String, Any?>): String {
        return serializer.toJson(payload, Map::class.java)
    }

    /**
     * Pairs an event class with whether the chain should continue after scheduling.
     */
    private data class ProcessingEvent(
        val eventClass: KClass<out UseCaseEvent>,
        val continueProcessing: Boolean
    )
}
