/*
 * Declares how profession and location account updates are queued, each returned as a Completable.
 */
package app.sync2

import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import io.reactivex.Completable

interface AccountUpdateQueue {
    fun enqueueProfession(profession: Profession): Completable
    fun enqueueLocation(geoCoordinate: GeoCoordinate): Completable
}
