/*
 * Creates a PoiDetailsAdapter from the given diff callback factory and returns it.
 */
package app.renmevex

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment

class RenmeVexDiffFactory {

    fun createDiffCallback(
        fragment: RenmeVexFragment,
        poiDetailsDiffCallbackBuilder: DiffCallbackFactory
    ): PoiDetailsAdapter {
        return PoiDetailsAdapter(poiDetailsDiffCallbackBuilder)
    }
}
