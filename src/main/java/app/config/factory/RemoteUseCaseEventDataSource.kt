package app.config.factory

import app.core.resources.SchedulerSource
import app.factory.singleton.EventMapper
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.BulkEventDTO
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.EventDTO
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.SingleEventDTO
import json.JsonConverter
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.NoSuchElementException

/**
 * A remote data source for sending use case events to a server.
 *
 * This class is responsible for converting [TimestampedUseCaseEvent] objects into DTOs
 * and sending them to the server via the [EventsApi] client.
 *
 * @param eventsClient The [EventsApi] interface used to make API calls.
 * @param eventDtoFactories A map of event names to their corresponding [EventMapper]
 *                          instances, which are used to convert events to DTOs.
 * @param serializer The [JsonConverter] used to serialize DTOs to JSON strings.
 * @param dispatcherProvider The [SchedulerSource] for managing coroutine dispatchers.
 */
class RemoteUseCaseEventDataSource(
    private val eventsClient: EventsApi,
    private val eventDtoFactories: Map<String, @JvmSuppressWildcards EventMapper>,
    private val serializer: JsonConverter,
    private val dispatcherProvider: SchedulerSource,
) {
    /**
     * Serializes with the DTO's own type so the generic payload is written out, and sends it as
     * UTF-8 JSON.
     */
    private fun EventDTO<*>.toRequestBody(): RequestBody {
        val json = serializer.toJson(this, type)
        return json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * Runs on the computation dispatcher because mapping and JSON serialization happen inside this
     * call.
     */
    suspend fun sendEvent(event: TimestampedUseCaseEvent) = withContext(dispatcherProvider.computationScheduler()) {
        // Mappers are looked up by eventName. An event with no registered mapper, or a mapper that
        // returns null, throws NoSuchElementException and sends nothing.
        val eventDtoFactory = eventDtoFactories[event.eventName]
        val eventDTO = eventDtoFactory?.toDto(event)
            ?: throw NoSuchElementException("Could not find EventDtoFactory for ${event.event.eventName}")

        val requestBody = eventDTO.toRequestBody()
        // The DTO subtype, not the event, decides the endpoint. Single DTOs go to the events path
        // and bulk DTOs to events-bulk, with the same body format.
        when (eventDTO) {
            is SingleEventDTO -> eventsClient.sendEvent(requestBody)
            is BulkEventDTO -> eventsClient.sendBulkEvents(requestBody)
        }
    }
}
