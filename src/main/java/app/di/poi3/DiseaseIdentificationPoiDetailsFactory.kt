/*
 * Creates the adapter and context view for the disease-identification POI details fragment. It
 * builds the same pair as DiseaseIdentificationFactory, but the adapter is declared as
 * app.poi.adapter.PoiDetailsAdapter.
 */
package app.di.poi3

import app.collection.diff.DiffCallbackFactory
import app.di.injectors.PoiDetailsContextView
import app.di.injectors.PoiDetailsAdapter as InjectedPoiDetailsAdapter
import app.poi.adapter.PoiDetailsAdapter
import app.viewmodel.inject.PoiResultRowDivider
import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment

class DiseaseIdentificationPoiDetailsFactory {
    /**
     * The diff callback factory is passed positionally to the injector adapter, and callers see
     * only the app.poi.adapter type.
     */
    fun createDiffer(poiDetailsDiffCallbackBuilder: DiffCallbackFactory): PoiDetailsAdapter =
        InjectedPoiDetailsAdapter(poiDetailsDiffCallbackBuilder)

    /**
     * requireContext() throws if the fragment is not attached to a context.
     */
    fun createCellFactory(diseaseIdentificationPoiDetailsFragment: DiseaseIdentificationPoiDetailsFragment): PoiDetailsContextView =
        PoiDetailsContextView(diseaseIdentificationPoiDetailsFragment.requireContext())
}
