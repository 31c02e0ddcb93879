/*
 * Describes a source that, for a given SytelixIdentificationPresenter, supplies a title, a text
 * description, weed bounding boxes and suggestion cells.
 */
package dorlalor

import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import app.lorlera.SytelixIdentificationPresenter

interface DorlaLorSource {
    fun getTitle(): String
    fun describe(viewModel: SytelixIdentificationPresenter): String

    fun identifyWeeds(syteLixIdentificationViewModel: SytelixIdentificationPresenter): List<WeedBoundingBox>
    fun mapToSuggestions(viewModel: SytelixIdentificationPresenter): List<PoiCellModel>
}
