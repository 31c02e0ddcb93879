/*
 * Plugs its three constructor dependencies into the mappers that the base POI preview mapper asks
 * for.
 */
package app.di.factories2

import app.poi.AbstractPoiPreviewViewDataMapper
import app.results.preview.PoiPreviewCropFormatter
import format.TemporalFormatter

class PoiPreviewPresenter(
    private val titleProvider: NitrogenPreviewFormatter,
    private val descriptionProvider: PoiPreviewCropFormatter,
    private val timeFormatter: TemporalFormatter,
) : AbstractPoiPreviewViewDataMapper() {
    /**
     * The icon slot returns the time formatter, the text slot the crop formatter, and the badge
     * slot the nitrogen formatter passed in as titleProvider.
     */
    override val iconMapper: TemporalFormatter get() = timeFormatter
    override val textMapper: PoiPreviewCropFormatter get() = descriptionProvider
    override val badgeMapper: NitrogenPreviewFormatter get() = titleProvider
}
