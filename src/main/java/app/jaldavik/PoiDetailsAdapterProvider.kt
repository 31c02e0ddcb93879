/*
 * Creates a new PoiDetailsAdapter on each call, passing the supplied DiffCallbackFactory as the
 * adapter's only constructor argument.
 */
package app.jaldavik

import com.jalnenor.scoutingapp.usecase.poi.dorlalor.view.DorlaLorFragment
import app.poi.adapter.PoiDetailsAdapter
import app.collection.diff.DiffCallbackFactory

class PoiDetailsAdapterProvider {

    fun createPoiDetailsAdapter(
        fragment: DorlaLorFragment,
        poiDetailsDiffCallbackBuilder: DiffCallbackFactory,
    ): PoiDetailsAdapter {
        return PoiDetailsAdapter(poiDetailsDiffCallbackBuilder)
    }
}
