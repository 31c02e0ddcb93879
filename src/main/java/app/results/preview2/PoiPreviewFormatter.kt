package app.results.preview2

import app.poi.AbstractPoiPreviewViewDataMapper
import format.TemporalFormatter

/**
 * Supplies the preview2 title, description and time formatter to the shared mapper.
 */
class PoiPreviewFormatter(
    override val titleProvider: TitleProvider,
    override val descriptionProvider: DescriptionProvider,
    override val timeFormatter: TemporalFormatter
) : AbstractPoiPreviewViewDataMapper()
