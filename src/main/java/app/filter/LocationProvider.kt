/*
 * Contract for anything that exposes a stream of location fixes.
 */
package app.filter

import io.reactivex.Flowable

interface LocationProvider {
    val locations : Flowable<GeoLocation>
}
