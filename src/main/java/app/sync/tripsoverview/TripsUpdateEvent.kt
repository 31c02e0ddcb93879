package app.sync.tripsoverview

/**
 * Events carry no data; only their type tells which source changed.
 */
sealed class TripsUpdateEvent {
    object RecognitionsUpdate : TripsUpdateEvent()
    object PhotosUpdate : TripsUpdateEvent()
    object PhotoBucketsUpdate : TripsUpdateEvent()
    object PhotoThumbnailUpdate : TripsUpdateEvent()
    object ScoutingTripsUpdate : TripsUpdateEvent()

    //// One event type for both starting and finishing synchronization
    object SyncQueueUpdate : TripsUpdateEvent()
}
