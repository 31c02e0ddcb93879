/*
 * Passes each PoiSubItem to the listener when one is set; otherwise does nothing.
 */
package app.radar.map

import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem

class PoiSubItemClickHandler {

    var listener: ((PoiSubItem) -> Unit)? = null

    fun dispatchSubItem(item: PoiSubItem) {
        listener?.invoke(item)
    }
}
