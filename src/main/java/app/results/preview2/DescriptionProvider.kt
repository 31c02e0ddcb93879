/*
 * Supplies the preview description text for the inherited mapper; on success it returns an empty
 * string, so no description shows.
 */
package app.results.preview2

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewTextMapper
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import component.util.emptyString

class DescriptionProvider(override val resourceProvider: ResourceProvider) : AbstractPoiPreviewTextMapper() {
    override fun successText(poiPreview: PoiPreview): String = String.emptyString()
}
