package app.sync2

import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import uu.c_2

/**
 * AccountUpdateQueueImpl implements both methods by storing a typed event and requesting a sync.
 */
interface AccountUpdateQueue {
    fun enqueueProfession(profession: Profession): c_2
    fun enqueueLocation(geoCoordinate: GeoCoordinate): c_2
}
