/*
 * Value holder for an event's optional tripId and poiId, with equality, hash and text based on
 * both ids.
 */
package event

class EventParents(
    val tripId: Long?,
    val poiId: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventParents) return false

        if (tripId != other.tripId) return false
        if (poiId != other.poiId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, so (1, null) gives 31*1+0 = 31 and (null, null) gives 0.
        var result = tripId?.hashCode() ?: 0
        result = 31 * result + (poiId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventParents(tripId=$tripId, poiId=$poiId)"
    }

}
