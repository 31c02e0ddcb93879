/*
 * Contract for stored scouting trips. It covers insert with a Long id result, update, lookup by id
 * or uuid, listing with or without deleted trips, deletion and last-modified queries, plus suspend
 * calls for audit events since an instant.
 */
package app.repository

import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.networking.dto.auditlog.AuditLogEventDTO
import com.jalnenor.scoutingapp.networking.dto.enums.SortType
import java.time.Instant
import java.util.Date

interface TripRepository {
    fun insertTrip(trip: ScoutingTrip): Long
    /**
     * The default is evaluated anew at each call, as current epoch milliseconds.
     */
    fun updateTrip(trip: ScoutingTrip, timestamp: Long = Date().time)
    fun getAllTrips(): List<ScoutingTrip>
    fun getTrips(withDeleted: Boolean): List<ScoutingTrip>
    fun getTripCount(): Int
    fun getById(id: Long): ScoutingTrip?
    fun getByUuid(uuid: String): ScoutingTrip?
    fun deleteById(id: Long)
    fun deleteAll()
    fun getLastModified(id: Long): Long?

    suspend fun observeAuditEvents(since: Instant, dataType: SortType): List<AuditLogEventDTO>
    suspend fun getAuditEvents(since: Instant, dataType: SortType): List<AuditLogEventDTO>
}
