/*
 * Plugs the pheromone trap providers into the generic preview mapper: description provider as text
 * mapper, time formatter as icon mapper, title provider as badge mapper.
 */
package app.poi.preview

import app.poi.AbstractPoiPreviewViewDataMapper
import format.TemporalFormatter

class PreviewTextProvider(
  private val titleProvider: PheromoneTrapTitleProvider,
  private val descriptionProvider: PheromoneTrapDescriptionProvider,
  private val timeFormatter: TemporalFormatter,
) : AbstractPoiPreviewViewDataMapper() {

  override val textMapper: PheromoneTrapDescriptionProvider get() = descriptionProvider

  override val iconMapper: TemporalFormatter get() = timeFormatter

  override val badgeMapper: PheromoneTrapTitleProvider get() = titleProvider
}
