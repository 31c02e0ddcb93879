/*
 * Builds preview view data by wrapping the preview and its click action in a
 * PoiPreviewViewDataAdapter. Subclasses supply the time formatter and the two text providers as
 * abstract properties.
 */
package app.poi

import results.viewdata.adapter.PoiPreviewViewDataAdapter
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData
import format.TemporalFormatter
import app.results.preview.PoiPreviewSubtitleProvider
import app.results.preview.PoiPreviewTitleProvider
import app.results.preview.PoiPreviewViewDataFactory

abstract class AbstractPoiPreviewViewDataMapper : PoiPreviewViewDataFactory {

    protected abstract val iconMapper: TemporalFormatter
    protected abstract val textMapper: PoiPreviewTitleProvider
    protected abstract val badgeMapper: PoiPreviewSubtitleProvider

    /**
     * badgeMapper, the subtitle provider, fills the adapter's title slot, and textMapper, the
     * title provider, fills its description slot. Check these pairings before renaming or swapping
     * either provider.
     */
    override fun create(poiPreview: PoiPreview, clickAction: () -> Unit): PoiPreviewViewData {
        return PoiPreviewViewDataAdapter(
            poiPreview = poiPreview,
            clickAction = clickAction,
            poiPreviewTimeFormatter = iconMapper,
            poiPreviewViewDataTitleProvider = badgeMapper,
            poiPreviewViewDataDescriptionProvider = textMapper
        )
    }
}
