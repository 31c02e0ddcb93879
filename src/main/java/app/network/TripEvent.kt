package app.network

/**
 * Represents a trip event in the scouting system.
 *
 * Instances of this class are emitted through an RxJava
 * [io.reactivex.processors.PublishProcessor] to broadcast trip state changes across the system.
 *
 * @param eventType The type of event that occurred
 * @param tripId Identifier of the trip
 */
class TripEvent(
    private val eventType: TripEventType,
    private val tripId: Long,
) {
    fun getEventType(): TripEvent.TripEventType = eventType
    fun getTripId(): Long = tripId

    /**
     * Equality covers exactly eventType and tripId, so two events for the same trip and type are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripEvent) return false
        if (eventType != other.eventType) return false
        return tripId == other.tripId
    }

    /**
     * This must use the same fields as equals so equal events hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + tripId.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripEvent(eventType=$eventType, tripId=$tripId)"
    }

    enum class TripEventType {
        /** Trip was created */
        TRIP_CREATED,

        /** Trip was started */
        TRIP_STARTED,

        /** Trip was finished */
        TRIP_FINISHED,

        /** Trip was deleted */
        TRIP_DELETED
    }

    /**
     * Only deletion has a factory; other event types go through the constructor.
     */
    companion object {
        /**
         * Creates a deletion event for a trip.
         *
         * @param tripId The ID of the trip that was deleted
         * @return New TripEvent with [TripEventType.TRIP_DELETED]
         */
        fun deleted(tripId: Long): TripEvent = TripEvent(TripEventType.TRIP_DELETED, tripId)
    }
}
