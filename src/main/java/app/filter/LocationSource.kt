/*
 * A location producer, made of an identifying specification, a stream of fixes and a stream of
 * statuses that are either operational or unavailable.
 */
package app.filter

import io.reactivex.Flowable

interface LocationSource {

    interface SourceSpecification {

        val sourceId: String
    }
    val specification: SourceSpecification

    val locations: Flowable<GeoLocation>

    val statuses: Flowable<SourceStatus>

    sealed class SourceStatus {

        abstract class UnavailableStatus(val sourceId : String) : SourceStatus()

        data class Operational(val sourceId:String) : SourceStatus()
    }
}
