/*
 * Builds a PoiDetailsAdapter from a given diff callback factory and adds nothing of its own.
 */
package app.factory.poi

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter

class PoiDiffCallbackFactory {
    fun createPoiDetailsDiffer(poiDetailsDiffCallbackBuilder: DiffCallbackFactory): PoiDetailsAdapter {
        return PoiDetailsAdapter(poiDetailsDiffCallbackBuilder)
    }

}
