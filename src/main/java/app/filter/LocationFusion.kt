/*
 * Merges the location streams of all sources and keeps a running best fix, ranked by the selection
 * strategy. It emits that fix only when it changes.
 */
package app.filter

import app.filter.LocationSource.SourceStatus
import io.reactivex.Flowable

class LocationFusion(
    private val locationSources: Set<LocationSource>,
    private val selectionStrategy: LocationSelectionStrategy
) : LocationProvider {

    /**
     * On a tie the previous fix is kept, because maxOf returns its first argument when both
     * compare equal.
     */
    private fun pickBetter(previous: GeoLocation, current: GeoLocation): GeoLocation {
        return maxOf(previous, current, selectionStrategy)
    }

    /**
     * replay(1) with refCount shares one upstream subscription and gives late subscribers the
     * current best fix at once.
     */
    private val fusedLocations = locationSources
        .map(LocationSource::locations)
        .let {
            Flowable.merge(it)
        }
        .scan(::pickBetter)
        .distinctUntilChanged()
        .replay(1)
        .refCount()

    private fun combineStatuses(statuses: Array<Any>): List<SourceStatus> {
        return statuses.filterIsInstance<SourceStatus>().toList()
    }

    private val sourceStatuses = locationSources
        .map(LocationSource::statuses)
        .let {
            Flowable.combineLatest(it) { statuses -> combineStatuses(statuses) }
        }

    override val locations: Flowable<GeoLocation>
        get() {
            return fusedLocations
        }
}
