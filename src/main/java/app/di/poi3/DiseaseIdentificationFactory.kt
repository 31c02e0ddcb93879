/*
 * Creates the PoiDetailsAdapter and PoiDetailsContextView for the disease-identification screen.
 * The diff callback factory is passed into the adapter, and the fragment's context is passed into
 * the view.
 */
package app.di.poi3

import app.di.injectors.PoiDetailsContextView
import app.collection.diff.DiffCallbackFactory
import app.di.injectors.PoiDetailsAdapter
import app.viewmodel.inject.PoiResultRowDivider
import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment

class DiseaseIdentificationFactory {
    fun createDiffer(poiDetailsDiffCallbackBuilder: DiffCallbackFactory) =
        PoiDetailsAdapter(poiDetailsDiffCallbackBuilder = poiDetailsDiffCallbackBuilder)

    /**
     * requireContext() throws if the fragment is not attached, so call this only after attachment.
     */
    fun createCellFactory(diseaseIdentificationFragment: DiseaseIdentificationFragment): PoiDetailsContextView =
        PoiDetailsContextView(diseaseIdentificationFragment.requireContext())
}
