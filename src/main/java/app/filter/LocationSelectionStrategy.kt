package app.filter

import app.filter.LocationSource.SourceSpecification
import kotlin.math.sign

//In this implementation we require every source to share a comparator for the source specification,
// along with a time limit to wait for a better location from a more preferred source.
class LocationSelectionStrategy(
    private val sourceComparator: Comparator<SourceSpecification>
) : Comparator<GeoLocation> {

    companion object

    private fun timeDifference(betterLocation: GeoLocation, worseLocation: GeoLocation) : Int {
        val timeLimit = 30_000_000_000L //TODO startTime + 30s
        // The result is +1 unless worseLocation is more than 30 s newer. Exactly 30 s gives 0.
        return (betterLocation.elapsedRealtimeNanos + timeLimit  - worseLocation.elapsedRealtimeNanos).sign
    }

    override fun compare(o1: GeoLocation, o2: GeoLocation): Int {
        // A preferred source wins unless the other location is more than 30 s newer. Any negative
        // or positive result counts as a preference, and zero compares by time.
        return when (sourceComparator.compare(o1.sourceSpecification, o2.sourceSpecification).sign) {
            -1 -> -timeDifference(o2, o1).sign
             1 -> timeDifference(o1, o2).sign
            else -> (o1.elapsedRealtimeNanos compareTo o2.elapsedRealtimeNanos)
        }
        //we could consider a proportion of the duration for evenings out..
    }
}
