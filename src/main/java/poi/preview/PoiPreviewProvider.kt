/*
 * Fills the three mapper roles that AbstractPoiPreviewViewDataMapper reads. Each getter returns a
 * constructor-injected instance: the crop formatter as the text mapper, the temporal formatter as
 * the icon mapper and the emergence description provider as the badge mapper.
 */
package poi.preview

import app.poi.AbstractPoiPreviewViewDataMapper
import app.results.preview.PoiPreviewCropFormatter
import format.TemporalFormatter

class PoiPreviewProvider(
  private val titleProvider: EmergenceDescriptionProvider,
  private val descriptionProvider: PoiPreviewCropFormatter,
  private val timeFormatter: TemporalFormatter,
) : AbstractPoiPreviewViewDataMapper() {

  override val textMapper: PoiPreviewCropFormatter
    get() = descriptionProvider

  override val iconMapper: TemporalFormatter
    get() = timeFormatter
  override val badgeMapper: EmergenceDescriptionProvider
    get() = titleProvider
}
