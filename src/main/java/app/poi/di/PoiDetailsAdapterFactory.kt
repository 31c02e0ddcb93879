/*
 * Builds a PoiDetailsAdapter for the nitrogen status POI screen, handing it the supplied diff
 * callback factory.
 */
package app.poi.di

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment

class PoiDetailsAdapterFactory {
  fun createAdapter(
    fragment: NitrogenStatusPoiFragment,
    poiDetailsDiffCallbackBuilder: DiffCallbackFactory,
  ) = PoiDetailsAdapter(poiDetailsDiffCallbackBuilder = poiDetailsDiffCallbackBuilder)
}
