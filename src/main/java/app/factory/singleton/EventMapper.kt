/*
 * Common contract for turning a timestamped use-case event into an event DTO.
 */
package app.factory.singleton

import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.EventDTO

interface EventMapper {
    fun toDto(event: TimestampedUseCaseEvent): EventDTO<*>
}
