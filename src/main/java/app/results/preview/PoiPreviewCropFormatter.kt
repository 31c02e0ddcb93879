/*
 * Supplies a POI preview title by resolving its crop code to a display name through the resolver.
 * When the crop code is blank or only whitespace, an empty string is returned and the resolver is
 * never called.
 */
package app.results.preview

import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview

import app.core.resources.ResourceProvider
import app.core.tasks.CropCodeResourceNames
import app.poi.AbstractPoiPreviewTextMapper
import component.util.emptyString

class PoiPreviewCropFormatter(
    private val resourceProvider: ResourceProvider,
    private val cropCodeResolver: CropCodeResourceNames
): PoiPreviewTitleProvider {

    override fun provideTitle(poiPreview: PoiPreview): String {
        return if (poiPreview.cropCode.isBlank().not()) {
            cropCodeResolver.resolve(poiPreview.cropCode)
        } else {
            String.emptyString()
        }
    }
}
