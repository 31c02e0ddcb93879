/*
 * Turns server audit-log events into local sync-queue entries and inactive placeholder rows for
 * trips and photo buckets. getResults checks the settings gate, runs the work under runBlocking,
 * maps failures to error results, and moves the stored lastSyncTime forward only after a
 * successful run. On first launch, every returned event becomes a trip stub plus a download event.
 * Otherwise, events are grouped by element type and resource uuid, and each group is collapsed to
 * one net event type. Trips are dispatched before photo buckets, and buckets whose parent trip was
 * created or deleted in the same batch are dropped. When a create collides with an existing active
 * row, a DatabaseException makes the caller re-resolve that group without its creation events and
 * dispatch the result instead.
 */
package app.sync2

import android.database.sqlite.SQLiteConstraintException

import app.errors.AppException
import app.errors.CodedException
import app.errors.DatabaseException
import app.repository.TripRepository
import app.repository.UserSettings
import app.connectivity.ConnectivityMonitor
import app.support.Logger
import app.support.Logger as AppLogger

import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.SynchronizationPreparationSyncItem
import com.jalnenor.scoutingapp.models.enums.AuditLogEventElementType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.auditlog.AuditLogEventDTO
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.DELETED_TRIP_ACCOUNT_ASSIGNED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.GPS_COORDINATE_UPDATED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.IMAGE_PACKAGE_CREATED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.IMAGE_PACKAGE_DELETED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.IMAGE_PACKAGE_EDITED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.MAPBOX_SNAPSHOT_UPDATED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.NOT_DELETED_TRIP_ACCOUNT_ASSIGNED
import com.jalnenor.scoutingapp.networking.dto.enums.AuditLogEventType.TEAM_PHOTO_UPDATES
import com.jalnenor.scoutingapp.networking.dto.enums.SortType

import java.io.IOException
import java.time.Instant
import java.util.Date
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import sync.contract.SyncResultSource

/**
 * A result source for the sync pipeline. getResults runs the whole preparation step and reports at
 * most one result. Every other method is a helper reached from it; updateSyncTimestamp is the only
 * one that is also public.
 */
class TripSyncPreparationTask : SyncResultSource {

    /**
     * Supplies the gating flags and the lastSyncTime watermark, kept in epoch milliseconds, which
     * selects the audit events and is advanced after a successful run. Several other flags are
     * also written during a run.
     */
    @Inject
    lateinit var userSettingsRepository: UserSettings

    /**
     * Supplies the audit events and the local trip rows, which are looked up or inserted by uuid.
     */
    @Inject
    lateinit var tripsRepository: TripRepository

    /**
     * Looks up photo buckets by uuid and inserts inactive placeholder buckets; the id returned by
     * insert becomes the queued event's id.
     */
    @Inject
    lateinit var photoBucketDao: PhotoBucketDao

    /**
     * Only written to: every path that schedules work ends by inserting a TripSyncQueueEvent keyed
     * by a local row id in string form.
     */
    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    /**
     * Read only when an IOException ends a run, to tell a server failure apart from being offline.
     */
    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    /**
     * The lateinit fields are filled by this call during construction; reading a field it leaves
     * unset throws UninitializedPropertyAccessException.
     */
    init {
        ScoutingAppAccessor.getInstance().inject(this)
    }

    /**
     * Runs one preparation pass synchronously and returns its outcome. The list is empty when the
     * settings gate is closed; otherwise it holds one SUCCESS entry, or one ERROR entry when an
     * Exception was raised.
     */
    override fun getResults(): List<SyncEventResult>
        {
            // The pass runs only when beta features are on or the app is on its first launch; with
            // both false, nothing is read or written.
            if (!userSettingsRepository.isBetaFeatures && !userSettingsRepository.isFirstLaunch) {
                return emptyList()
            }
            val syncItem = SynchronizationPreparationSyncItem()
            syncItem.syncState = SyncState.IN_PROGRESS
            // This first call sees a state other than SENT, so it sets the review-prompted flag to
            // true. executeSynchronization clears the flag at its start, and only a failure sets
            // it again in the finally call. After a run, the flag is false exactly when the run
            // succeeded.
            updateSyncTimestamp(syncItem)
            val results: MutableList<SyncEventResult> = mutableListOf()
            try {
                try {
                    // runBlocking blocks the calling thread until the suspend work finishes, and
                    // exceptions thrown inside it reach the catch blocks below.
                    runBlocking { executeSynchronization(syncItem) }
                    results.add(SyncEventResult.SUCCESS())
                    // The state must be SENT before the finally block runs, because
                    // updateSyncTimestamp advances lastSyncTime only in that state.
                    syncItem.syncState = SyncState.SENT
                } catch (e: IOException) {
                    AppLogger.error(1, "Unable to sync item with ${TripSyncPreparationTask::class.java.canonicalName}:", e)
                    // NEW rather than SENT keeps the stored watermark where it was, so the next
                    // run requests the same audit events again.
                    syncItem.syncState = SyncState.NEW
                    // The error type depends on connectivity at the moment of failure:
                    // SERVER_FAILURE when connected, OFFLINE otherwise.
                    results.add(
                        SyncEventResult.ERROR(
                            e.message,
                            if (connectionDetectionService.isConnected) SyncEventErrorType.SERVER_FAILURE else SyncEventErrorType.OFFLINE
                        )
                    )
                } catch (e: CodedException) {
                    AppLogger.error(1, "Unable to sync item with ${TripSyncPreparationTask::class.java.canonicalName}:", e)
                    syncItem.syncState = SyncState.NEW
                    results.add(
                        SyncEventResult.ERROR(
                            e.message,
                            SyncEventErrorType.SERVER_FAILURE
                        )
                    )
                } catch (e: Exception) {
                    // Any other Exception gets an error without a type; IOException and
                    // CodedException are matched first because their catches come earlier.
                    AppLogger.error(1, "Unable to sync item with ${TripSyncPreparationTask::class.java.canonicalName}:", e)
                    syncItem.syncState = SyncState.NEW
                    results.add(SyncEventResult.ERROR(e.message))
                }
            } finally {
                // Runs on success and failure alike. With SENT it may move lastSyncTime forward;
                // with any other state it sets the review-prompted flag.
                updateSyncTimestamp(syncItem)
                // Returning from finally means the list is returned whatever happened in the try
                // block.
                return results
            }
        }

    /**
     * Chooses one of two paths by the first-launch flag. Both read audit events from
     * tripsRepository starting at lastSyncTime in SortType.DESCENDING order, and both record in
     * preparationItem the timestamp that a successful run will store.
     */
    private suspend fun executeSynchronization(preparationItem: SynchronizationPreparationSyncItem) {
        userSettingsRepository.setReviewPrompted(false)
        val lastSyncTimestamp = Instant.ofEpochMilli(userSettingsRepository.lastSyncTime)
        if (userSettingsRepository.isFirstLaunch) {
            val auditLogEvents = tripsRepository.observeAuditEvents(lastSyncTimestamp, SortType.DESCENDING)
            // On first launch the watermark is the device clock at fetch time, not an event
            // timestamp. It is set before any trip is inserted and is stored only if the rest of
            // the run succeeds.
            preparationItem.currentSyncTimestamp = Date().time
            insertTripDownloadEvents(auditLogEvents)
            // Notifications are turned on only when at least one event came back.
            if (auditLogEvents.isNotEmpty()) {
                userSettingsRepository.setNotificationsEnabled(true)
            }
            userSettingsRepository.setHapticFeedback(false)
        } else {
            val auditLogEvents = tripsRepository.getAuditEvents(lastSyncTimestamp, SortType.DESCENDING)
            // This is null for an empty list, in which case updateSyncTimestamp leaves
            // lastSyncTime unchanged.
            preparationItem.currentSyncTimestamp = latestUpdatedAtPlusOne(auditLogEvents)
            groupAuditLogEvents(auditLogEvents)
        }
    }

    /**
     * Groups events first by the element type of their event name and then by resourceUuid,
     * keeping first-seen order at both levels, and passes the nested map on for dispatch.
     */
    private fun groupAuditLogEvents(auditLogEvents: List<AuditLogEventDTO>) {
        val elementTypeEventsMap: MutableMap<AuditLogEventElementType, MutableList<AuditLogEventDTO>> =
            mutableMapOf()
        for (auditLogEvent in auditLogEvents) {
            var elementType: AuditLogEventElementType
            try {
                // eventType must be non-null here: the !! throws NullPointerException, which the
                // catch below does not handle. An unrecognised name makes valueOf throw
                // IllegalArgumentException instead.
                elementType = AuditLogEventType.valueOf(auditLogEvent.eventType!!).elementType
            } catch (e: IllegalArgumentException) {
                AppLogger.warn(1, "Unknown audit log element event type: " + auditLogEvent.eventType)
                // Unrecognised names are filed under EMPTY's element type rather than stopping the
                // run.
                elementType = AuditLogEventType.EMPTY.elementType
            }
            elementTypeEventsMap.getOrPut(elementType) { mutableListOf() }.add(auditLogEvent)
        }

        // Within each element type, events that share a resourceUuid (null included) form one
        // group in arrival order, and the resolve methods walk each group from first to last.
        val elementTypeUuidEventsMap =
            elementTypeEventsMap.mapValues { entry ->
                entry.value.groupBy<AuditLogEventDTO, String?> { it.resourceUuid }
            }
        dispatchAuditLogEvents(elementTypeUuidEventsMap)
    }

    /**
     * Trips are resolved and dispatched first, because their resolved types decide which photo
     * buckets are skipped. Buckets are dispatched last, from a pruned copy.
     */
    private fun dispatchAuditLogEvents(elementTypeUuidEventsMap: Map<AuditLogEventElementType, Map<String?, List<AuditLogEventDTO>>>) {
        val tripUuidToEventTypeMap = resolveTripEventTypes(
            elementTypeUuidEventsMap
        )
        val photoBucketUuidEventMap = elementTypeUuidEventsMap[AuditLogEventElementType.PHOTO_BUCKET]
        // The copies let processPhotoBucketParents remove entries while it iterates the unmodified
        // originals in elementTypeUuidEventsMap.
        val tmpPhotoBucketUuidEventMap = if (photoBucketUuidEventMap != null) photoBucketUuidEventMap.toMutableMap() else null
        val photoUuidEventMap = elementTypeUuidEventsMap[AuditLogEventElementType.PHOTO]
        val tmpPhotoUuidEventMap = if (photoUuidEventMap != null) photoUuidEventMap.toMutableMap() else null
        processPhotoBucketParents(
            tripUuidToEventTypeMap,
            elementTypeUuidEventsMap,
            tmpPhotoBucketUuidEventMap,
            tmpPhotoUuidEventMap
        )
        // Receives the pruned copy, so buckets dropped above are never queued.
        resolvePhotoBucketTypes(tmpPhotoBucketUuidEventMap)
    }

    /**
     * Treats every event as naming a trip: each one gets an inactive stub row and a download
     * event. A SQLiteConstraintException from either insert is logged, and the loop moves on.
     */
    private fun insertTripDownloadEvents(auditLogEvents: List<AuditLogEventDTO>) {
        for (auditLogEvent in auditLogEvents) {
            // A null uuid stops the whole loop with AppException; rows inserted for earlier events
            // are not removed by this method.
            val tripUuid = auditLogEvent.resourceUuid
            if (tripUuid != null) {
                try {
                    val trip = createTripStub(tripUuid)
                    val tripId = tripsRepository.insertTrip(trip).toString()
                    val syncQueueEvent =
                        TripSyncQueueEvent(SyncEventType.SYNC_TRIP_AND_PHOTOBUCKETS_DOWNLOAD, tripId)
                    syncQueueDao.insert(syncQueueEvent)
                } catch (ex: SQLiteConstraintException) {
                    AppLogger.info(1, "Trip with " + auditLogEvent.resourceUuid + " already in DB. Message: " + ex.message)
                }
            } else {
                val errorMessage = "Null trip uuid when first fetching trip list from audit log."
                AppLogger.warn(1, errorMessage)
                throw AppException(errorMessage)
            }
        }
    }

    /**
     * Removes from the copies every photo bucket whose parent trip resolved to TRIP_CREATED or
     * TRIP_DELETED in this batch, together with the photo groups whose parent is that bucket.
     * Example: trip T resolved to TRIP_CREATED and bucket B names T as parent, so B and the photos
     * under B are removed, while a bucket under a trip resolved to TRIP_EDITED stays.
     */
    private fun processPhotoBucketParents(
        tripUuidToEventTypeMap: Map<String?, AuditLogEventType>?,
        elementTypeUuidEventsMap: Map<AuditLogEventElementType, Map<String?, List<AuditLogEventDTO>>>,
        tmpPhotoBucketUuidEventMap: MutableMap<String?, List<AuditLogEventDTO>>?,
        tmpPhotoUuidEventMap: MutableMap<String?, List<AuditLogEventDTO>>?
    ) {
        // With no trip types at all, no bucket can be pruned.
        if (tripUuidToEventTypeMap.isNullOrEmpty()) {
            return
        }
        val photoBucketUuidEventMap = elementTypeUuidEventsMap[AuditLogEventElementType.PHOTO_BUCKET] ?: return
        for ((key, events) in photoBucketUuidEventMap) {
            // The parent is taken from the first event in the group that carries one; later events
            // are not checked for a different parent.
            val parentTripUuid = events.firstOrNull { it.parentResourceUuid != null }?.parentResourceUuid
            if (parentTripUuid != null) {
                val parentTripEventType = tripUuidToEventTypeMap[parentTripUuid]
                // The map holds the type after any fallback. A trip whose creation collided with
                // an active row and fell back to TRIP_EDITED therefore does not prune its buckets.
                if (parentTripEventType != null && isTripCreatedOrDeleted(parentTripEventType)) {
                    tmpPhotoBucketUuidEventMap?.remove(key)
                    removePhotoEventsForTrip(elementTypeUuidEventsMap, key, tmpPhotoUuidEventMap)
                }
            }
        }
    }

    /**
     * TRIP_CREATED here also covers NOT_DELETED_TRIP_ACCOUNT_ASSIGNED, because
     * resolveTripEventType stores that event as TRIP_CREATED.
     */
    private fun isTripCreatedOrDeleted(auditLogEvent: AuditLogEventType): Boolean {
        return auditLogEvent == AuditLogEventType.TRIP_CREATED || auditLogEvent == AuditLogEventType.TRIP_DELETED
    }

    /**
     * Removes from the photo copy each photo group whose first non-null parentResourceUuid equals
     * photoBucketUuid; a null photoBucketUuid matches nothing.
     */
    private fun removePhotoEventsForTrip(map: Map<AuditLogEventElementType, Map<String?, List<AuditLogEventDTO>>>,
                                         photoBucketUuid: String?,
                                         tmpPhotoUuidEventMap: MutableMap<String?, List<AuditLogEventDTO>>?) {
        val photoUuidEventMap = map[AuditLogEventElementType.PHOTO] ?: return
        for ((key, events) in photoUuidEventMap) {
            val photoBucketParentUuid =
                events.firstOrNull { it.parentResourceUuid != null }?.parentResourceUuid
            if (photoBucketParentUuid != null && photoBucketParentUuid == photoBucketUuid) {
                tmpPhotoUuidEventMap?.remove(key)
            }
        }
    }

    /**
     * Builds a placeholder trip holding only the uuid, marked finished and inactive. The inactive
     * flag is what queueTripCreated checks to treat a later uuid collision as harmless.
     */
    private fun createTripStub(tripUuid: String): ScoutingTrip {
        val trip = ScoutingTrip()
        trip.uuid = tripUuid
        trip.isFinished = true
        trip.inactive = true
        return trip
    }

    /**
     * Called twice per run from getResults. The watermark only moves forward: with lastSyncTime
     * 500, a currentSyncTimestamp of 700 is stored, while 400 or null leaves 500.
     */
    fun updateSyncTimestamp(item: SynchronizationPreparationSyncItem) {
        if (item.syncState != SyncState.SENT) {
            userSettingsRepository.setReviewPrompted(true)
        } else {
            val lastAccessTime = item.currentSyncTimestamp?.toLong()
            if (lastAccessTime != null && lastAccessTime > userSettingsRepository.lastSyncTime) {
                userSettingsRepository.lastSyncTime = lastAccessTime
            }
        }
        // Set on every call, whatever the state.
        userSettingsRepository.setCompactMode(true)
    }

    /**
     * Collapses each bucket group to one event type, dispatches it, and records the type actually
     * used. A null map, meaning no PHOTO_BUCKET events, returns null.
     */
    private fun resolvePhotoBucketTypes(photoBucketUuidEventMap: Map<String?, List<AuditLogEventDTO>>?): Map<String?, AuditLogEventType>? {
        if (photoBucketUuidEventMap == null) {
            return null
        }
        val photoBucketUuidEventTypeMap: MutableMap<String?, AuditLogEventType> =
            LinkedHashMap()
        for ((photoBucketUuid, events) in photoBucketUuidEventMap) {
            var resolvedPhotoBucketEventType = resolveImagePackageType(events)
            val parentTripUuid = events.firstOrNull { it.parentResourceUuid != null }?.parentResourceUuid
            // queuePhotoBucketCreated throws DatabaseException when an active bucket with this
            // uuid already exists.
            try {
                dispatchPhotoBucketEvent(resolvedPhotoBucketEventType, photoBucketUuid, parentTripUuid)
            } catch (e: DatabaseException) {
                AppLogger.info(1, "Photobucket with $photoBucketUuid already in DB.")
                // The fallback drops creation events, so it resolves to EDITED, DELETED or EMPTY,
                // and the second dispatch cannot reach the create path again. Example:
                // [GPS_COORDINATE_UPDATED, IMAGE_PACKAGE_CREATED] first resolves to
                // IMAGE_PACKAGE_CREATED; after the collision, the remaining GPS_COORDINATE_UPDATED
                // gives IMAGE_PACKAGE_EDITED.
                resolvedPhotoBucketEventType = resolveImagePackageEventType(resolvedPhotoBucketEventType, events)
                dispatchPhotoBucketEvent(resolvedPhotoBucketEventType, photoBucketUuid, parentTripUuid)
            }
            photoBucketUuidEventTypeMap[photoBucketUuid] = resolvedPhotoBucketEventType
        }
        return photoBucketUuidEventTypeMap
    }

    /**
     * Folds a group's events, in list order, into one type starting from EMPTY.
     * IMAGE_PACKAGE_DELETED wins and stops the scan, IMAGE_PACKAGE_CREATED overrides anything
     * before it, and the three update events give IMAGE_PACKAGE_EDITED unless a creation was
     * already seen. Example: [GPS_COORDINATE_UPDATED, IMAGE_PACKAGE_CREATED, TEAM_PHOTO_UPDATES]
     * goes EDITED, then CREATED, then stays CREATED.
     */
    private fun resolveImagePackageType(events: List<AuditLogEventDTO>): AuditLogEventType {
        var resolvedPhotoBucketEvent = AuditLogEventType.EMPTY
        for (photoAuditLogEvent in events) {
            if (photoAuditLogEvent.eventType == null) {
                AppLogger.warn(1, "Event type is null for audit log element: " + photoAuditLogEvent.resourceUuid)
                continue
            }
            // valueOf throws IllegalArgumentException for a name outside the enum, and this method
            // does not catch it.
            val currentEventType = AuditLogEventType.valueOf(photoAuditLogEvent.eventType!!)
            when (currentEventType) {
                MAPBOX_SNAPSHOT_UPDATED, TEAM_PHOTO_UPDATES, GPS_COORDINATE_UPDATED -> if (resolvedPhotoBucketEvent != IMAGE_PACKAGE_CREATED) {
                    resolvedPhotoBucketEvent = IMAGE_PACKAGE_EDITED
                }

                IMAGE_PACKAGE_CREATED -> resolvedPhotoBucketEvent = IMAGE_PACKAGE_CREATED
                IMAGE_PACKAGE_DELETED -> {
                    resolvedPhotoBucketEvent = IMAGE_PACKAGE_DELETED
                    break
                }

                else -> AppLogger.warn(1, "Unknown audit log event: " + photoAuditLogEvent.eventType)
            }
        }
        return resolvedPhotoBucketEvent
    }

    /**
     * Maps a resolved type to its queue helper; EMPTY and any other type only log.
     */
    private fun dispatchPhotoBucketEvent(
        resolvedPhotoBucketEvent: AuditLogEventType,
        photoBucketUuid: String?,
        parentTripUuid: String?
    ) {
        if (photoBucketUuid == null) {
            AppLogger.warn(1, "There is an element in audit log with resourceUuid being null: $resolvedPhotoBucketEvent")
            return
        }
        when (resolvedPhotoBucketEvent) {
            IMAGE_PACKAGE_EDITED -> queuePhotoBucketEdited(photoBucketUuid)
            IMAGE_PACKAGE_DELETED -> queuePhotoBucketDeleted(photoBucketUuid)
            IMAGE_PACKAGE_CREATED -> queuePhotoBucketCreated(photoBucketUuid, parentTripUuid)
            else -> AppLogger.info(1, "No action for audit log element with resourceUuid: $photoBucketUuid, event: $resolvedPhotoBucketEvent")
        }
    }

    /**
     * Needs an existing local bucket, because the queued event carries its local id as a string;
     * an unknown uuid is logged and skipped.
     */
    private fun queuePhotoBucketDeleted(photoBucketUuid: String) {
        val existingPhotoBucket = photoBucketDao.getBucketByUuid(photoBucketUuid)
        if (existingPhotoBucket == null) {
            AppLogger.info(1, "Trying to insert SYNC_PHOTOBUCKET_DELETED event, but photobucket with uuid does not exist in db, uuid: $photoBucketUuid")
            return
        }
        val photoBucketId = existingPhotoBucket.id.toString()
        val photoBucketDeleteEvent = TripSyncQueueEvent(
            SyncEventType.SYNC_PHOTOBUCKET_DELETED, photoBucketId
        )
        syncQueueDao.insert(photoBucketDeleteEvent)
    }

    /**
     * Same lookup-then-queue rule as queuePhotoBucketDeleted, but queues SYNC_PHOTOBUCKET_EDITED.
     */
    private fun queuePhotoBucketEdited(photoBucketUuid: String) {
        val existingPhotoBucket = photoBucketDao.getBucketByUuid(photoBucketUuid)
        if (existingPhotoBucket == null) {
            AppLogger.info(1, "Trying to insert SYNC_PHOTOBUCKET_EDITED event, but photobucket with uuid does not exist in db, uuid: $photoBucketUuid")
            return
        }
        val bucketId = existingPhotoBucket.id.toString()
        val photoBucketUpdateEvent = TripSyncQueueEvent(
            SyncEventType.SYNC_PHOTOBUCKET_EDITED, bucketId
        )
        syncQueueDao.insert(photoBucketUpdateEvent)
    }

    /**
     * Inserts an inactive placeholder bucket under the parent trip's local id and queues
     * SYNC_PHOTOBUCKET_CREATED with the new row id. A missing parent uuid, or a parent trip absent
     * from the database, skips the bucket.
     */
    private fun queuePhotoBucketCreated(photoBucketUuid: String, parentTripUuid: String?) {
        if (parentTripUuid == null) {
            AppLogger.warn(1, "Trying to insert photo bucket sync create event but parentResourceUuid is null, poi resourceUuid: $photoBucketUuid")
            return
        }
        try {
            val newPhotoBucket = PhotoBucket()
            newPhotoBucket.uuid = photoBucketUuid
            val trip = tripsRepository.getByUuid(parentTripUuid)
            if (trip == null) {
                AppLogger.warn(1, "Trying to insert photo bucket sync create event but parent trip does not exist in db, poi resourceUuid: $photoBucketUuid")
                return
            }
            newPhotoBucket.tripId = trip.id
            newPhotoBucket.inactive = true
            val photoBucketId = photoBucketDao.insert(newPhotoBucket).toString()
            val createNewPhotoBucketEvent = TripSyncQueueEvent(
                SyncEventType.SYNC_PHOTOBUCKET_CREATED,
                photoBucketId
            )
            syncQueueDao.insert(createNewPhotoBucketEvent)
        } catch (ex: SQLiteConstraintException) {
            AppLogger.info(1, "Photobucket with $photoBucketUuid already in DB. Message: " + ex.message)
            // After a constraint failure, a missing or inactive existing bucket ends quietly. An
            // active one throws DatabaseException, so resolvePhotoBucketTypes retries without the
            // creation events.
            val existingPhotoBucket = photoBucketDao.getBucketByUuid(photoBucketUuid)
            if (existingPhotoBucket == null || existingPhotoBucket.inactive) {
                return
            }
            throw DatabaseException(ex)
        }
    }

    /**
     * Only a resolved IMAGE_PACKAGE_CREATED is re-resolved; any other type is returned unchanged.
     */
    private fun resolveImagePackageEventType(
        resolvedPhotoBucketEvent: AuditLogEventType,
        events: List<AuditLogEventDTO>
    ): AuditLogEventType {
        if (resolvedPhotoBucketEvent == IMAGE_PACKAGE_CREATED) {
            // remove IMAGE_PACKAGE_CREATED events and events without a type, then resolve the remaining ones
            val filteredEvents = events.toMutableList()
            filteredEvents.removeAll(ImagePackageCreatedPredicate)
            return resolveImagePackageType(filteredEvents)
        }
        return resolvedPhotoBucketEvent
    }

    /**
     * Removal predicate for the fallback: true for a null eventType or IMAGE_PACKAGE_CREATED. The
     * null test comes first, so the !! is reached only for non-null names.
     */
    private object ImagePackageCreatedPredicate :
        (AuditLogEventDTO) -> Boolean {
        override fun invoke(auditLogEventDTO: AuditLogEventDTO): Boolean {
            return auditLogEventDTO.eventType == null || AuditLogEventType.valueOf(auditLogEventDTO.eventType!!) == IMAGE_PACKAGE_CREATED
        }
    }

    /**
     * Mirrors resolvePhotoBucketTypes for trips: collapses each trip group, dispatches it, and
     * returns uuid mapped to the type actually dispatched, in first-seen order. Returns null when
     * the batch has no TRIP events.
     */
    private fun resolveTripEventTypes(
        elementTypeUuidEventsMap: Map<AuditLogEventElementType, Map<String?, List<AuditLogEventDTO>>>
    ): Map<String?, AuditLogEventType>? {
        val tripUuidEventsMap = elementTypeUuidEventsMap[AuditLogEventElementType.TRIP] ?: return null
        val tripUuidEventTypeMap: MutableMap<String?, AuditLogEventType> =
            LinkedHashMap()
        for ((tripUuid, events) in tripUuidEventsMap) {
            var resolvedTripEventType = resolveTripEventType(events)
            try {
                // queueTripCreated throws DatabaseException when an active trip with this uuid
                // already exists.
                dispatchTripEvent(resolvedTripEventType, tripUuid)
            } catch (ex: DatabaseException) {
                AppLogger.info(1, "Trip with $tripUuid already in DB.")
                // The fallback removes both kinds of creation event, so it yields TRIP_EDITED,
                // TRIP_DELETED or EMPTY, and the retry never inserts.
                resolvedTripEventType = resolveFilteredTripEventType(resolvedTripEventType, events)
                dispatchTripEvent(resolvedTripEventType, tripUuid)
            }
            tripUuidEventTypeMap[tripUuid] = resolvedTripEventType
        }
        return tripUuidEventTypeMap
    }

    private fun resolveFilteredTripEventType(
        resolvedTripEventType: AuditLogEventType,
        events: List<AuditLogEventDTO>
    ): AuditLogEventType {
        // Filtering applies only when the first pass resolved to a creation; other types pass
        // through.
        if (isTripCreationEvent(resolvedTripEventType)) {
            // remove trip creation events and events without a type, then resolve the remaining ones
            val filteredEvents = events.toMutableList()
            filteredEvents.removeAll { auditLogEventDTO: AuditLogEventDTO ->
                if (auditLogEventDTO.eventType == null) return@removeAll true
                isTripCreationEvent(AuditLogEventType.valueOf(auditLogEventDTO.eventType!!))
            }
            return resolveTripEventType(filteredEvents)
        }
        return resolvedTripEventType
    }

    /**
     * Both names count as a creation, and resolveTripEventType maps both to TRIP_CREATED.
     */
    private fun isTripCreationEvent(eventType: AuditLogEventType): Boolean =
        eventType == AuditLogEventType.TRIP_CREATED ||
                eventType == AuditLogEventType.NOT_DELETED_TRIP_ACCOUNT_ASSIGNED

    /**
     * Folds a trip group, in list order, starting from EMPTY. TRIP_DELETED returns at once, either
     * creation event sets TRIP_CREATED, TRIP_EDITED applies only before any creation, and
     * DELETED_TRIP_ACCOUNT_ASSIGNED changes nothing. Example: [TRIP_EDITED, TRIP_CREATED,
     * TRIP_EDITED] ends as TRIP_CREATED, while [TRIP_CREATED, TRIP_DELETED] ends as TRIP_DELETED.
     */
    private fun resolveTripEventType(events: List<AuditLogEventDTO>): AuditLogEventType {
        var resolvedTripEventType = AuditLogEventType.EMPTY
        for (tripAuditLogEvent in events) {
            if (tripAuditLogEvent.eventType == null) {
                AppLogger.warn(1, "Event type is null for audit log element: " + tripAuditLogEvent.resourceUuid)
                continue
            }
            // An unrecognised name throws IllegalArgumentException here, as in
            // resolveImagePackageType.
            val eventType = AuditLogEventType.valueOf(tripAuditLogEvent.eventType!!)
            when (eventType) {
                AuditLogEventType.TRIP_CREATED, NOT_DELETED_TRIP_ACCOUNT_ASSIGNED -> resolvedTripEventType =
                    AuditLogEventType.TRIP_CREATED

                DELETED_TRIP_ACCOUNT_ASSIGNED -> {}
                AuditLogEventType.TRIP_EDITED -> if (resolvedTripEventType != AuditLogEventType.TRIP_CREATED && resolvedTripEventType != NOT_DELETED_TRIP_ACCOUNT_ASSIGNED) {
                    resolvedTripEventType = AuditLogEventType.TRIP_EDITED
                }

                AuditLogEventType.TRIP_DELETED -> {
                    resolvedTripEventType = AuditLogEventType.TRIP_DELETED

                    return resolvedTripEventType
                }

                else -> AppLogger.warn(1, "Unknown audit log event: " + tripAuditLogEvent.eventType)
            }
        }
        return resolvedTripEventType
    }

    /**
     * A null uuid and EMPTY both only log; each of the other handled types maps to one queue
     * helper.
     */
    private fun dispatchTripEvent(resolvedTripEventType: AuditLogEventType, tripUuid: String?) {
        if (tripUuid == null) {
            AppLogger.warn(1, "There is an element in audit log with resourceUuid being null: $resolvedTripEventType")
            return
        }
        if (resolvedTripEventType !== AuditLogEventType.EMPTY) {
            when (resolvedTripEventType) {
                AuditLogEventType.TRIP_EDITED -> queueTripEdited(tripUuid)
                AuditLogEventType.TRIP_DELETED -> queueTripDeleted(tripUuid)
                AuditLogEventType.TRIP_CREATED -> queueTripCreated(tripUuid)
                else -> Logger.warn("Unknown AuditLogEvetnType: $resolvedTripEventType")
            }
        } else {
            AppLogger.info(1, "No action for audit log element with resourceUuid: $tripUuid")
        }
    }

    /**
     * Inserts an inactive stub and queues a download for its new id. After a constraint failure, a
     * missing or inactive existing trip ends quietly, so a stub from createTripStub that is still
     * inactive gets nothing new queued. An active trip throws DatabaseException, so
     * resolveTripEventTypes retries without the creation events.
     */
    private fun queueTripCreated(tripUuid: String) {
        try {
            val newTrip = createTripStub(tripUuid)
            val tripId = tripsRepository.insertTrip(newTrip).toString()
            val downloadEvent =
                TripSyncQueueEvent(SyncEventType.SYNC_TRIP_AND_PHOTOBUCKETS_DOWNLOAD, tripId)
            syncQueueDao.insert(downloadEvent)
        } catch (ex: SQLiteConstraintException) {
            AppLogger.info(1, "Trip with " + tripUuid + " already in DB. Message: " + ex.message)
            val existingTrip = tripsRepository.getByUuid(tripUuid)
            if (existingTrip == null || existingTrip.inactive) {
                return
            }
            throw DatabaseException(ex)
        }
    }

    /**
     * Queues SYNC_TRIP_DELETED for the local id; an unknown uuid is logged and skipped.
     */
    private fun queueTripDeleted(tripUuid: String) {
        val existingTrip = tripsRepository.getByUuid(tripUuid)
        if (existingTrip == null) {
            AppLogger.info(1, "Trying to insert SYNC_TRIP_DELETED event, but trip with uuid does not exist in db, uuid: $tripUuid")
            return
        }
        val tripId = existingTrip.id
        val deleteEvent = TripSyncQueueEvent(SyncEventType.SYNC_TRIP_DELETED, tripId.toString())
        syncQueueDao.insert(deleteEvent)
    }

    /**
     * Queues SYNC_TRIP_EDITED for the local id; an unknown uuid is logged and skipped.
     */
    private fun queueTripEdited(tripUuid: String) {
        val existingTrip = tripsRepository.getByUuid(tripUuid)
        if (existingTrip == null) {
            AppLogger.info(1, "Trying to insert SYNC_TRIP_EDITED event, but trip with uuid does not exist in db, uuid: $tripUuid")
            return
        }
        val tripId = existingTrip.id
        val updateEvent = TripSyncQueueEvent(SyncEventType.SYNC_TRIP_EDITED, tripId.toString())
        syncQueueDao.insert(updateEvent)
    }

    /**
     * Takes the event with the largest updatedAt and adds 1; updatedAt counts as epoch
     * milliseconds because the result becomes lastSyncTime. With updatedAt values 100, 250 and
     * 180, the result is 251. An empty list gives null.
     */
    private fun latestUpdatedAtPlusOne(tripAuditLogEvents: List<AuditLogEventDTO>): Long? {
        val event = tripAuditLogEvents.stream().max { it1, it2 ->
            it1.updatedAt.compareTo(
                it2.updatedAt
            )
        }.orElse(
            null
        ) ?: return null
        return event.updatedAt + 1
    }
}
