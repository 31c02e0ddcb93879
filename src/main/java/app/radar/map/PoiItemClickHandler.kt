/*
 * Forwards a clicked PoiItem to the listener if set, otherwise dropped.
 */
package app.radar.map

import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem

class PoiItemClickHandler {

    var listener: ((PoiItem) -> Unit)? = null

    fun dispatchItem(item: PoiItem) {
        listener?.invoke(item)
    }

}
