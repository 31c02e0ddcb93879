/*
 * Turns the unsynced rows of the sync queue into a two-level tree for SyncExecutor, then runs each
 * event through a handler chosen by its event type. getRootNodes loads every unsynced event and
 * moves each payload type out of a working list. Trip events go into trip root nodes. Photo, photo
 * bucket, suggestion and threat-suggestion events are first resolved to a trip and photo bucket
 * through the DAOs, then placed in photo bucket nodes under those trips. Roots and queues are then
 * sorted by event id, and events shadowed by a deletion are cancelled. getResults runs the
 * inherited runSync and repeats it while runs keep clearing earlier unsynced events, and
 * cancellations, refreshItem and prepareItem all read or write single events through syncQueueDao.
 */
package app.sync2

import android.os.Handler
import android.os.Looper
import app.core.resources.withAllNonNull2
import app.database.threat.ScoutingTripDao2
import app.repository.AuthRepository
import app.repository.RecognitionRepository
import app.repository.UserSettings
import app.suggestion.dao.SuggestionGroupModificationDao
import app.support.Logger
import app.sync3.SyncExecutor
import app.sync3.SyncExecutor.SyncNode
import app.sync4.DeleteTripHandler
import app.sync4.DownloadMediumResPhotoHandler
import app.sync4.DownloadPoiHandler
import app.sync4.DownloadMediumResPhotoHandler2
import app.sync4.DownloadTripAndPhotobucketsHandler
import app.sync4.EditPhotoBucketHandler
import app.sync4.EditTripHandler
import app.sync4.PhotoBucketDeleteSyncHandler
import app.sync4.PhotoBucketSyncHandler
import app.sync4.PhotoSyncHandler
import app.sync4.PhotoUploadSyncHandler
import app.sync4.PoiNoteEditSyncHandler
import app.sync4.PoiSyncHandler
import app.sync4.RecognitionResultsHandler
import app.sync4.ShareUrlSyncHandler
import app.sync4.SuggestionGroupHandler
import app.sync4.SuggestionGroupSyncHandler
import app.sync4.DeleteTripHandler2
import app.sync4.ThreatSuggestionSelectionHandler
import app.sync4.TripEditSyncHandler
import app.sync4.TripSyncHandler
import app.sync4.SuggestionGroupSyncHandler2
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.PHOTO_BUCKET_ID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.PHOTO_ID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.SELECTION_OF_THREAT_SUGGESTION_ID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.SUGGESTION_GROUP_MOBILE_ID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.TRIP_ID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType.UPDATE_OF_SUGGESTION_GROUP
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import javax.inject.Inject
import kotlin.math.min
import sync.contract.SyncEventHandler

/**
 * The three constructor arguments go straight to SyncExecutor. syncQueueDao is also kept as a
 * property because tree building, cancelling, refreshing and the restart check here all read and
 * write through it.
 */
class ScoutingEventsQueueSyncTask(
    syncMaxProgressBroadcaster: io.reactivex.subjects.BehaviorSubject<Int>,
    syncCurrentProgressBroadcaster: io.reactivex.subjects.BehaviorSubject<Int>,
    private val syncQueueDao: SyncQueueDao
) : SyncExecutor<TripSyncQueueEvent>(
    syncMaxProgressBroadcaster = syncMaxProgressBroadcaster,
    syncQueueDao = syncQueueDao,
    syncCurrentProgressBroadcaster = syncCurrentProgressBroadcaster
) {

    companion object {

        /**
         * These deletion types are checked first by cancelEventsIfDeletionPresent. When one is in
         * a node queue, every other event there is cancelled, including plain TRIP_DELETED or
         * PHOTOBUCKET_DELETED events.
         */
        private val syncDeletionEventTypes = setOf(
            SyncEventType.SYNC_TRIP_DELETED,
            SyncEventType.SYNC_PHOTOBUCKET_DELETED
        )
        /**
         * Checked only when no type from syncDeletionEventTypes is in the queue. A match cancels
         * every event of that queue whose type is not in this set.
         */
        private val deletionEventTypes = setOf(
            SyncEventType.TRIP_DELETED,
            SyncEventType.PHOTOBUCKET_DELETED
        )
    }

    @Inject
    lateinit var photoBucketDao: PhotoBucketDao

    @Inject
    lateinit var photoDao: PhotoDao

    @Inject
    lateinit var suggestionGroupModificationDao: SuggestionGroupModificationDao

    @Inject
    lateinit var syncProgressSettings: AuthRepository

    @Inject
    lateinit var syncPreferences: UserSettings

    /**
     * Provider fields ask the injector for a handler on each get() call, and createEventHandler
     * calls get() once per event of the matching type.
     */
    @Inject
    lateinit var createSuggestionGroupHandler: javax.inject.Provider<SuggestionGroupSyncHandler>

    @Inject
    lateinit var deleteSuggestionGroupHandler: javax.inject.Provider<SuggestionGroupHandler>

    @Inject
    lateinit var updateSuggestionGroupHandler: javax.inject.Provider<SuggestionGroupSyncHandler2>

    @Inject
    lateinit var missingShareLinkHandler: javax.inject.Provider<ShareUrlSyncHandler>

    @Inject
    lateinit var downloadThumbnailHandler: javax.inject.Provider<DownloadMediumResPhotoHandler2>

    @Inject
    lateinit var downloadMediumResPhotoHandler: javax.inject.Provider<DownloadMediumResPhotoHandler>

    @Inject
    lateinit var recognitionRepository: RecognitionRepository

    @Inject
    lateinit var threatSuggestionEventsDao: ScoutingTripDao2

    init {
        // Until this line runs, reading any lateinit field above throws
        // UninitializedPropertyAccessException.
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * Some handlers are newly constructed for each event, while others come from injected javax.inject.Provider
     * fields through get(). Any event type not listed here throws, which fails processing of that
     * event.
     */
    private fun createEventHandler(item: TripSyncQueueEvent): SyncEventHandler {
        // The returned handler is used once, by executeItem, for the single event it was chosen
        // for.
        return when (item.eventType) {
            SyncEventType.TRIP_CREATED -> TripSyncHandler()
            SyncEventType.PHOTOBUCKET_CREATED -> PhotoBucketSyncHandler()
            SyncEventType.TRIP_EDITED -> TripEditSyncHandler()
            SyncEventType.PHOTO_CREATED -> PhotoSyncHandler()
            SyncEventType.PHOTO_FILE_UPLOADED -> PhotoUploadSyncHandler()
            SyncEventType.RECOGNITION_RESULTS -> RecognitionResultsHandler()
            SyncEventType.DOWNLOAD_THUMBNAIL -> downloadThumbnailHandler.get()
            SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO -> downloadMediumResPhotoHandler.get()
            SyncEventType.PHOTOBUCKET_EDITED -> PoiNoteEditSyncHandler()
            SyncEventType.PHOTOBUCKET_DELETED -> PhotoBucketDeleteSyncHandler()
            SyncEventType.TRIP_DELETED -> DeleteTripHandler()
            SyncEventType.PHOTOBUCKET_SUGGESTION_SELECTED -> ThreatSuggestionSelectionHandler()
            SyncEventType.SHARE_LINK_MISSING -> missingShareLinkHandler.get()
            SyncEventType.SUGGESTION_GROUP_CREATED -> createSuggestionGroupHandler.get()
            SyncEventType.SUGGESTION_GROUP_DELETED -> deleteSuggestionGroupHandler.get()
            SyncEventType.SUGGESTION_GROUP_UPDATED -> updateSuggestionGroupHandler.get()
            SyncEventType.SYNC_TRIP_AND_PHOTOBUCKETS_DOWNLOAD -> DownloadTripAndPhotobucketsHandler()
            SyncEventType.SYNC_TRIP_DELETED -> DeleteTripHandler2()
            SyncEventType.SYNC_TRIP_EDITED -> EditTripHandler()
            SyncEventType.SYNC_PHOTOBUCKET_CREATED -> DownloadPoiHandler()
            SyncEventType.SYNC_PHOTOBUCKET_DELETED -> PoiSyncHandler()
            SyncEventType.SYNC_PHOTOBUCKET_EDITED -> EditPhotoBucketHandler()
            else -> throw IllegalArgumentException("Unsupported Event Type")
        }
    }

    /**
     * Returns the smallest event id in the node's queue and, recursively, in all child subtrees.
     * Events with a null id count as Int.MAX_VALUE, and a subtree with no events yields
     * Int.MAX_VALUE. Example: a trip queue with ids 7 and 12 and a photo bucket child holding id 3
     * gives 3, so that root sorts before a root whose smallest id is 5.
     */
    private fun minimumEventId(syncTreeNode: SyncNode<TripSyncQueueEvent>): Int {
        return if (syncTreeNode.children.isEmpty()) {
            syncTreeNode.queue.minByOrNull { it.id ?: Int.MAX_VALUE }?.id ?: Int.MAX_VALUE
        } else {
            val selfId = syncTreeNode.queue.minByOrNull { it.id ?: Int.MAX_VALUE }?.id ?: Int.MAX_VALUE
            val childTreeId = syncTreeNode.children.map { minimumEventId(it) }.minOrNull() ?: Int.MAX_VALUE
            min(selfId, childTreeId)
        }
    }

    /**
     * Photo bucket nodes only ever live as children of a trip node, so the tree is at most two
     * levels deep. A missing trip node is created first, and a bucket is matched by
     * PHOTO_BUCKET_ID type plus its id as a decimal string. Repeated calls with the same pair
     * return the same node, so all events for one bucket share one queue.
     */
    private fun findOrCreatePhotoBucketNode(
        tripId: Long,
        poiId: Long,
        syncTreeNodes: MutableList<SyncNode<TripSyncQueueEvent>>
    ): SyncNode<TripSyncQueueEvent> {
        val tripNode = findOrCreateTripNode(tripId, syncTreeNodes)
        var poiNode = tripNode.children.find { it.nodeIdType == PHOTO_BUCKET_ID && it.nodeId == poiId.toString() }
        if (poiNode == null) {
            poiNode = SyncNode(poiId.toString(), PHOTO_BUCKET_ID, ArrayList())
            tripNode.children.add(poiNode)
        }
        return poiNode
    }

    private fun findOrCreateTripNode(
        tripId: Long,
        syncTreeNodes: MutableList<SyncNode<TripSyncQueueEvent>>
    ): SyncNode<TripSyncQueueEvent> {
        // Only the root list is searched, so a trip id maps to at most one root node whichever
        // attach method reaches it first.
        var tripNode = syncTreeNodes.find { it.nodeIdType == TRIP_ID && it.nodeId == tripId.toString() }
        if (tripNode == null) {
            tripNode = SyncNode(tripId.toString(), TRIP_ID, ArrayList())
            syncTreeNodes.add(tripNode)
        }
        return tripNode
    }

    //If a deletion event is present, cancel the other events of the queue
    private fun cancelEventsIfDeletionPresent(nodeQueue: List<TripSyncQueueEvent>): Boolean {
        // Example: a queue with TRIP_EDITED, TRIP_DELETED and SYNC_TRIP_DELETED keeps only
        // SYNC_TRIP_DELETED. Without the SYNC_ event it keeps TRIP_DELETED and cancels
        // TRIP_EDITED. Several deletions from the same set are all kept, and cancelled events stay
        // in the list with state CANCELLED.
        if (nodeQueue.any { syncDeletionEventTypes.contains(it.eventType) }) {
            nodeQueue.forEach {
                if (!syncDeletionEventTypes.contains(it.eventType)) {
                    cancelEvent(it)
                }
            }
            return true
        } else if (nodeQueue.any { deletionEventTypes.contains(it.eventType) }) {
            nodeQueue.forEach {
                if (!deletionEventTypes.contains(it.eventType)) {
                    cancelEvent(it)
                }
            }
            return true
        }
        return false
    }

    /**
     * This function maps the PHOTO_ID to the resulting POI and Trip they belong to.
     */
    private fun attachPhotoEvents(
        list: MutableList<TripSyncQueueEvent>,
        b: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing photo events.
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        // Matching events are collected first and removed in one step afterwards, because removing
        // from list inside its own forEach would throw ConcurrentModificationException.
        list.forEach {
            if (it.eventType.payloadType == PHOTO_ID) {
                eventsForProcessing.add(it)
            }
        }
        // Removing evens intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        // Converting photo ids to poi and trip ids, to create a bridge to trip/poi
        // sync tree nodes.
        eventsForProcessing.forEach { event ->
            val photoId = event.payload.toLongOrNull()
            // If the payload is not a number, or getPhotoParents returns null, the event is left
            // out of the tree. It is already gone from list, so reportUnprocessedEvents does not
            // count it either.
            photoId?.let {
                val tripAndPoiIds = photoDao.getPhotoParents(it) ?: return@forEach
                withAllNonNull2(tripAndPoiIds.tripId, tripAndPoiIds.poiId) { tripId, poiId ->
                    findOrCreatePhotoBucketNode(tripId, poiId, b).queue.add(event)
                }
            }
        }
    }

    private fun attachPhotoBucketEvents(
        list: MutableList<TripSyncQueueEvent>,
        list1: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing PHOTO_BUCKET_ID events
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        list.forEach {
            if (it.eventType.payloadType == PHOTO_BUCKET_ID) {
                eventsForProcessing.add(it)
            }
        }

        // Removing evens intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        // Converting poi ids to trip ids, to create a bridge to trip sync tree nodes.
        eventsForProcessing.forEach { event ->
            val poiId = event.payload.toLongOrNull()
            poiId?.let {
                // The bucket must exist locally and carry a tripId. Otherwise the event is dropped
                // from this tree, just as with a payload that does not parse.
                val photoBucket = photoBucketDao.getById(it) ?: return@forEach
                val tripId = photoBucket.tripId ?: return@forEach
                findOrCreatePhotoBucketNode(tripId, it, list1).queue.add(event)
            }
        }
    }

    private fun attachSuggestionGroupEvents(
        list: MutableList<TripSyncQueueEvent>,
        b: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing SUGGESTION_GROUP_MOBILE_ID
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        list.forEach {
            if (it.eventType.payloadType == SUGGESTION_GROUP_MOBILE_ID) {
                eventsForProcessing.add(it)
            }
        }

        // Removing events intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        // Converting Suggestion group IDs to POI ids. Letting POIs do their job from now on.
        eventsForProcessing.forEach { event ->
            val partners = syncQueueDao.getParentsOfSuggestionGroupEvents(
                event.payload
            ) ?: return@forEach
            // Unlike the other attach methods, this one passes the payload to
            // getParentsOfSuggestionGroupEvents as the raw string, without parsing it to a number.
            // A null lookup result drops the event.
            withAllNonNull2(partners.tripId, partners.poiId) { tripId, poiId ->
                findOrCreatePhotoBucketNode(tripId, poiId, b).queue.add(event)
            }
        }
    }

    private fun attachSuggestionGroupUpdateEvents(
        list: MutableList<TripSyncQueueEvent>,
        b: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing UPDATE_OF_SUGGESTION_GROUP ids
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        list.forEach {
            if (it.eventType.payloadType == UPDATE_OF_SUGGESTION_GROUP) {
                eventsForProcessing.add(it)
            }
        }

        //Removing events intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        //Converting Suggestion group modification IDs to POI ids. Letting POIs do their job from now on.
        eventsForProcessing.forEach { event ->
            val publicId = event.payload.toLongOrNull() ?: return@forEach
            // The payload is read as the id of a suggestion group modification row, whose tripId
            // and poiId pick the photo bucket node.
            val suggestionGroupModification = suggestionGroupModificationDao.getById(
                publicId
            ) ?: return@forEach
            withAllNonNull2(
                suggestionGroupModification.tripId,
                suggestionGroupModification.poiId
            ) { tripId, poiId ->
                findOrCreatePhotoBucketNode(tripId, poiId, b).queue.add(event)
            }
        }
    }

    private fun attachThreatSuggestionEvents(
        list: MutableList<TripSyncQueueEvent>,
        b: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing SELECTION_OF_THREAT_SUGGESTION_ID events
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        list.forEach {
            if (it.eventType.payloadType == SELECTION_OF_THREAT_SUGGESTION_ID) {
                eventsForProcessing.add(it)
            }
        }

        // Removing events intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        // Converting PHOTOBUCKET_SUGGESTION_SELECTED ids to POI ids. Letting POIs do their job from now on.
        eventsForProcessing.forEach { event ->
            val publicId = event.payload.toLongOrNull() ?: return@forEach
            // The threat suggestion event row found by this id supplies the trip and photo bucket,
            // and a missing row drops the event.
            val threatSuggestionEvent = threatSuggestionEventsDao.observeByEventId(publicId) ?: return@forEach
            withAllNonNull2(
                threatSuggestionEvent.tripId,
                threatSuggestionEvent.poiId
            ) { tripId, poiId ->
                findOrCreatePhotoBucketNode(tripId, poiId, b).queue.add(event)
            }
        }
    }

    private fun attachTripEvents(
        list: MutableList<TripSyncQueueEvent>,
        list1: MutableList<SyncNode<TripSyncQueueEvent>>
    ) {
        // Processing TRIP_ID events
        val eventsForProcessing = ArrayList<TripSyncQueueEvent>()
        list.forEach {
            if (it.eventType.payloadType == TRIP_ID) {
                eventsForProcessing.add(it)
            }
        }

        // Removing events intended for processing from main event list.
        list.removeAll(eventsForProcessing)

        // Converting trip ids to trip nodes.
        eventsForProcessing.forEach { event ->
            val tripId = event.payload.toLongOrNull() ?: return@forEach
            // Trip events go into the root node's own queue, above all of that trip's photo bucket
            // nodes. cancelDeletionSubtrees relies on this so that a trip deletion cancels the
            // buckets below it.
            findOrCreateTripNode(tripId, list1).queue.add(event)
        }
    }

    /**
     * Returns only the results of the last run. Example: if ids 1, 2 and 3 are unsynced before a
     * run and only 3 after, not all earlier ones remain, so it runs again. If 3 is still unsynced
     * after that run, containsAll is true and it stops. Events that first appear during a run
     * never keep the loop going, since only earlier ones are checked, by the equals of freshly
     * loaded events.
     */
    private fun restartSyncIfUnsynced(syncResults: List<SyncEventResult>): List<SyncEventResult> {

        var mutableSyncResults = syncResults

        if (syncQueueDao.getUnsyncedEvents().isNotEmpty()) {
            var unsynced: List<TripSyncQueueEvent>

            do {
                Logger.logWarning(1, "Not all events synced. Restarting sync tree")
                val earlierResults = syncQueueDao.getUnsyncedEvents()

                // Restarting sync while runs keep syncing earlier unsynced events.
                mutableSyncResults = runSync()

                // Stopping once a run leaves all earlier unsynced events unsynced.
                unsynced = syncQueueDao.getUnsyncedEvents()

            } while (unsynced.isNotEmpty() && !unsynced.containsAll(earlierResults))

        }
        return mutableSyncResults
    }

    /**
     * Sorts every queue in the subtree in place by ascending id through IdComparator. The tree
     * shape and node order are left unchanged.
     */
    private fun sortSyncNodes(a: SyncNode<TripSyncQueueEvent>) {
        if (a.queue.size > 1) {
            a.queue.sortWith(IdComparator())
        }
        if (a.children.isNotEmpty()) {
            a.children.forEach { sortSyncNodes(it) }
        }
    }

    /**
     * Receives only what the attach methods left in list, meaning events whose payload type none
     * of them takes. Events dropped after a failed lookup are not counted here.
     */
    private fun reportUnprocessedEvents(list: MutableList<TripSyncQueueEvent>) {
        if (list.isNotEmpty()) {
            val message = "ScoutingEventsQueueSyncTask: Sync trees are planted and fully assembled, " +
                    "but there are still ${list.size} unprocessed  events. " +
                    "Most likely cause: new SyncEventPayloadType has been added"
            if (ScoutingApplication.isPreRelease()) {
                // In pre-release builds the exception is posted to the main looper, so it is
                // thrown on the main thread rather than inside this sync call. Other builds only
                // log the message.
                Handler(Looper.getMainLooper()).post {
                    throw IllegalStateException(message)
                }
            } else {
                Logger.logError(1, message)
            }
        }
    }

    /**
     * A first run with no results skips the restart loop. Otherwise, restartSyncIfUnsynced may
     * replace these results with those of later runs.
     */
    override fun getResults(): List<SyncEventResult> {
        val syncResults = runSync()
        return if (syncResults.isNotEmpty()) {
            restartSyncIfUnsynced(syncResults)
        } else syncResults
    }

    /**
     * Each attach call takes its own payload type out of list, so whatever is left afterwards is
     * exactly what no method handled. The attach order only sets insertion order, because roots
     * are re-sorted by the smallest id in their subtree (minimums 9 and 4 end up as 4, then 9) and
     * queues by id.
     */
    override fun getRootNodes(): MutableList<SyncNode<TripSyncQueueEvent>> {
        val list = mutableListOf<TripSyncQueueEvent>()
        list.addAll(syncQueueDao.getUnsyncedEvents())
        val b = ArrayList<SyncNode<TripSyncQueueEvent>>()
        attachTripEvents(list, b)
        attachPhotoBucketEvents(list, b)
        attachPhotoEvents(list, b)
        attachThreatSuggestionEvents(list, b)
        attachSuggestionGroupEvents(list, b)
        attachSuggestionGroupUpdateEvents(list, b)
        if (b.size > 1) {
            b.sortWith(Comparator<SyncNode<TripSyncQueueEvent>> { o1, o2 ->
                compareValues(minimumEventId(o1), minimumEventId(o2))
            })
        }

        // Sorting and cancelling run per root once the root order is fixed. Cancelled events are
        // written as CANCELLED to the database but stay in the returned tree.
        b.forEach { a ->
            sortSyncNodes(a)
            cancelDeletionSubtrees(a)
        }

        reportUnprocessedEvents(list)

        return b
    }

    // Cancelling the node's events and its whole subtree
    private fun cancelSyncNode(a: SyncNode<TripSyncQueueEvent>) {
        a.queue.forEach { cancelEvent(it) }
        // The recursion reaches every level, so everything below a cancelled child is cancelled
        // too.
        a.children.forEach { cancelSyncNode(it) }
    }

    /**
     * Walks down until it meets a node whose queue holds a deletion. That queue is trimmed by
     * cancelEventsIfDeletionPresent, and all its children are cancelled in full without being
     * examined for deletions of their own.
     */
    private fun cancelDeletionSubtrees(a: SyncNode<TripSyncQueueEvent>) {
        // When the node's queue holds a deletion, cancel all child nodes
        if (cancelEventsIfDeletionPresent(a.queue)) {
            a.children.forEach {
                cancelSyncNode(it)
            }
        } else {
            a.children.forEach { cancelDeletionSubtrees(it) }
        }
    }

    private fun cancelEvent(event: TripSyncQueueEvent) {
        // The state is set on the in-memory event and persisted at once, so the queue table holds
        // CANCELLED even if the tree never runs.
        event.syncState = SyncState.CANCELLED
        syncQueueDao.update(event)
    }

    override fun executeItem(item: TripSyncQueueEvent): SyncEventResult {
        // A handler is chosen per call. An event type missing from createEventHandler throws
        // IllegalArgumentException here instead of returning a result.
        val eventHandler = createEventHandler(item)
        return eventHandler.handle(item)
    }

    override fun refreshItem(item: TripSyncQueueEvent): TripSyncQueueEvent {
        // Reloads the event from the queue table by id, so state written elsewhere, such as by
        // cancelEvent, is picked up.
        return syncQueueDao.getById(item.id)
    }

    override fun prepareItem(item: TripSyncQueueEvent) {
        // Writes the item as it stands to the queue table, including any state the caller has set
        // on it.
        syncQueueDao.update(item)
    }

    class IdComparator : Comparator<TripSyncQueueEvent> {
        override fun compare(o1: TripSyncQueueEvent, o2: TripSyncQueueEvent): Int {
            // Sorts by ascending id. compareValues puts events with a null id first, whereas
            // minimumEventId counts a null id as Int.MAX_VALUE.
            return compareValues(o1.id, o2.id)
        }
    }
}
