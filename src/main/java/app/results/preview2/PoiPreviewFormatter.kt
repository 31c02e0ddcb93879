/*
 * Gives the inherited preview mapping its badge, text and icon mappers through constructor
 * properties.
 */
package app.results.preview2

import app.poi.AbstractPoiPreviewViewDataMapper
import format.TemporalFormatter

class PoiPreviewFormatter(
    override val badgeMapper: TitleProvider,
    override val textMapper: DescriptionProvider,
    override val iconMapper: TemporalFormatter
) : AbstractPoiPreviewViewDataMapper()
