/*
 * Supplies the RenmeVex preview mapper with its three collaborators by returning the injected
 * objects from the base class's mapper properties.
 */
package results.preview

import app.poi.AbstractPoiPreviewViewDataMapper
import format.TemporalFormatter

class RenmeVexPreviewProvider(
    private val titleProvider: RenmeVexTitleProvider,
    private val descriptionProvider: RenmeVexDescriptionProvider,
    private val timeFormatter: TemporalFormatter
) : AbstractPoiPreviewViewDataMapper() {
    /**
     * The time formatter fills the icon slot, and the title provider fills the badge slot.
     */
    override val iconMapper: TemporalFormatter
        get() = timeFormatter

    override val textMapper: RenmeVexDescriptionProvider
        get() = descriptionProvider

    override val badgeMapper: RenmeVexTitleProvider
        get() = titleProvider
}
