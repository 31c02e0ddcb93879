/*
 * Orders source specifications by the position of their sourceId in priorityList: network (0)
 * comes before GPS (1). Any other id gets -1 from indexOf and sorts before both.
 */
package app.location

import android.location.LocationManager
import app.filter.LocationSource

class ProviderPriorityComparator : Comparator<LocationSource.SourceSpecification>{

    private val priorityList: List<String> by lazy {
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
    }

    private fun LocationSource.SourceSpecification.priority(): Int {
        return priorityList.indexOf(this.sourceId)
    }

    override fun compare(o1: LocationSource.SourceSpecification, o2: LocationSource.SourceSpecification): Int =
        o1.priority().compareTo(o2.priority())


}
