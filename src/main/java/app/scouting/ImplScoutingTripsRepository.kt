/*
 * Stores trips through ScoutingTripDao and fetches trip audit events from the server through
 * TripsApi, behind the TripRepository interface. Most reads and writes pass straight to the DAO.
 * updateTrip also asks the SyncCoordinator for a sync after each write. deleteAll passes each
 * trip's unconfirmed photos to a TripImpl before it deletes the row. Both audit-event methods
 * collect events through getAuditLog, which pages through the API, and then sort the list in place
 * with one of the nested comparators.
 */
package app.scouting

import app.component.model.ComponentValueMaps
import app.errors.CodedException
import app.factory.holder.TripsApi
import app.repository.TripRepository
import app.scouting.photo2.UnconfirmedPhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.networking.dto.auditlog.AuditLogEventDTO
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType
import com.jalnenor.scoutingapp.networking.dto.enums.SortType
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.HttpException

class ImplScoutingTripsRepository(
        private val scoutingTripDao: ScoutingTripDao,
        private val synchronizationService: SyncCoordinator,
        private val unconfirmedPhotoRepository: UnconfirmedPhotoRepository,
        private val tripsClient: TripsApi
) : TripRepository {

    override fun insertTrip(trip: ScoutingTrip): Long {
        return scoutingTripDao.insertScoutingTrip(trip)
    }

    override fun getAllTrips(): List<ScoutingTrip> {
        // Only the trips returned by loadAllUnfinishedScoutingTrips are returned here, so
        // deleteAll skips any trip that this query leaves out.
        return scoutingTripDao.loadAllUnfinishedScoutingTrips()
    }

    override fun getTrips(withDeleted: Boolean): List<ScoutingTrip> {
        return scoutingTripDao.loadAllScoutingTrips(withDeleted)
    }

    override fun deleteAll() {
        // Each trip's photos are handled by uploadTripPhotos while its row still exists, and only
        // then is the row deleted.
        getAllTrips().forEach { trip ->
            uploadTripPhotos(trip = trip)
            scoutingTripDao.delete(trip)
        }
    }

    override fun getLastModified(id: Long): Long? {
        return scoutingTripDao.loadScoutingTripEndTime(id)
    }

    private fun uploadTripPhotos(trip: ScoutingTrip) {
        // A trip with a null id is skipped entirely, so no photos are saved and recording is not
        // changed.
        trip.id?.toLong()?.let { id ->
            val photoBucket = unconfirmedPhotoRepository.loadUnconfirmedPhotos(id)
            val photos = photoBucket.photos
            val component = photoBucket.component
            val savedPhotoCount = photos.size
            val tripImpl = TripImpl(id)
            // The threshold comes from ComponentValueMaps.defaultValues for the bucket's
            // component. It is null when the component is null or missing from the map, and that
            // case takes the else branch. With a threshold of 3, three saved photos call
            // savePhotos and then setRecording(false), while two photos only call
            // setRecording(true).
            val minPhotoCount = component?.let { ComponentValueMaps.defaultValues[it] }
            if (minPhotoCount != null && savedPhotoCount >= minPhotoCount && component != null) {
                tripImpl.savePhotos(photos, component, photoBucket.lastKnownLocation, photoBucket.cropCode)
                tripImpl.setRecording(false)
            } else {
                tripImpl.setRecording(true)
            }
        }
    }

    override fun updateTrip(trip: ScoutingTrip, timestamp: Long) {
        scoutingTripDao.updateScoutingTrip(trip, timestamp)
        // A sync is requested after every update, with true as the argument.
        synchronizationService.requestSync(true)
    }

    override fun getById(id: Long): ScoutingTrip? {
        return scoutingTripDao.getById(id)
    }

    override fun getByUuid(uuid: String): ScoutingTrip? {
        return scoutingTripDao.getByUuid(uuid)
    }

    override fun getTripCount(): Int {
        // Returns the DAO's next value, or 1 when the DAO returns no row.
        return scoutingTripDao.getNextScoutingTripId()?.next ?: 1
    }

    override fun deleteById(id: Long) {
        val existingTrip = scoutingTripDao.getById(id)
        if (existingTrip == null) {
            // When the id is absent, the miss is logged and the method returns, so deleting the
            // same id twice only logs the second time.
            Logger.log(2, "Couldn't delete trip with id=$id; not found in db")
            return
        }
        scoutingTripDao.delete(existingTrip)
    }

    override suspend fun getAuditEvents(fromDate: Instant, sortType: SortType): List<AuditLogEventDTO> {
        // All event types are fetched with withDeleted false. Only DESCENDING triggers a sort; any
        // other sortType keeps the order the server returned.
        val events = getAuditLog(type = null, withDeleted = false, fromDate = fromDate)
        if (sortType == SortType.DESCENDING && events.size > 1) {
            events.sortWith(DescendingModifiedAtComparator())
        }

        return events
    }

    override suspend fun observeAuditEvents(fromDate: Instant, sortType: SortType): List<AuditLogEventDTO> {
        // Two filtered fetches are appended into one list without deduplication. If sortType
        // matches neither branch below, created events stay ahead of the other type in server
        // order.
        val createdEvents = getAuditLog(type = AuditLogEventType.TRIP_CREATED, withDeleted = true, fromDate = fromDate)
        val notDeletedEvents = getAuditLog(type = AuditLogEventType.NOT_DELETED_TRIP_ACCOUNT_ASSIGNED, withDeleted = true, fromDate = fromDate)
        createdEvents.addAll(notDeletedEvents)

        when {
            sortType == SortType.DESCENDING -> {
                if (createdEvents.size > 1) {
                    createdEvents.sortWith(DescendingModifiedAtOrderComparator())
                }
            }
            sortType == SortType.ASCENDING -> {
                if (createdEvents.size > 1) {
                    createdEvents.sortWith(AscendingModifiedAtComparator())
                }
            }
        }

        return createdEvents
    }

    /**
     * Fetch audit log and handle potential pagination.
     * @return [List] of [AuditLogEventDTO]
     */
    private suspend fun getAuditLog(type: AuditLogEventType?,
                                    withDeleted: Boolean,
                                    fromDate: Instant,
    ): MutableList<AuditLogEventDTO> {

        val allEvents = mutableListOf<AuditLogEventDTO>()
        // Pages are numbered from 1. getAndIncrement passes the current number and moves it on, so
        // calls use 1, 2, 3, and so on.
        val pageNumber = AtomicInteger(1)
        val pageSize = 1000

        // The loop stops at the first page shorter than pageSize. For 2500 events the pages hold
        // 1000, 1000 and 500, so there are three calls. For exactly 2000 events a third call
        // returns an empty page and ends the loop.
        do {
            val page: List<AuditLogEventDTO> = try {
                tripsClient.getAuditLogEvents(
                    eventType = type?.value,
                    // passed as it is: the first launch (true) asks for the trips not deleted, a later sync (false) for every event, deletions too
                    onlyNotDeleted = withDeleted,
                    fromDateEpoch = fromDate.toEpochMilli(),
                    page = pageNumber.getAndIncrement(),
                    pageSize = pageSize
                )
            } catch (exc: HttpException) {
                // Any HttpException from any page aborts the whole fetch, and pages already collected are
                // dropped.
                throw CodedException(exc.code(), "Cannot fetch tripId list.")
            }
            allEvents.addAll(page)
        } while (page.size == pageSize)

        return allEvents
    }

    /**
     * compareValues ranks null below any value, so this descending order puts events with a null
     * modifiedAt last.
     */
    class DescendingModifiedAtComparator : Comparator<AuditLogEventDTO> {
        override fun compare(o1: AuditLogEventDTO, o2: AuditLogEventDTO): Int =
                compareValues(o2.modifiedAt, o1.modifiedAt)
    }

    /**
     * In ascending order, events with a null modifiedAt come first.
     */
    class AscendingModifiedAtComparator : Comparator<AuditLogEventDTO> {
        override fun compare(o1: AuditLogEventDTO, o2: AuditLogEventDTO): Int =
                compareValues(o1.modifiedAt, o2.modifiedAt)
    }

    /**
     * This comparator orders events the same way as DescendingModifiedAtComparator, by modifiedAt
     * with the newest first.
     */
    class DescendingModifiedAtOrderComparator : Comparator<AuditLogEventDTO> {
        override fun compare(o1: AuditLogEventDTO, o2: AuditLogEventDTO): Int =
                compareValues(o2.modifiedAt, o1.modifiedAt)
    }

}
