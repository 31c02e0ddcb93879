/*
 * Declares storage operations for SelectionOfThreatSuggestion records: insert returning a Long,
 * lookup by id, updates, bulk delete and an event-based query.
 */
package app.database.threat

import event.EventParents

interface ScoutingTripDao2 {
    fun insert(scoutingTrip: SelectionOfThreatSuggestion): Long

    fun getById(id: Long): SelectionOfThreatSuggestion?

    fun observeByEventId(eventId: Long): EventParents?

    fun update(scoutingTrip: SelectionOfThreatSuggestion)

    fun deleteAll()

    fun updateSuggestion(id: Long, groupId: Long, eppoCode: String?)

    fun updateEppoCode(id: Long, eppoCode: String?)
}
