package app.results.preview

import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData

/**
 * Turns one PoiPreview into view data. PoiPreviewViewDataMapper implements it by delegating per
 * component class.
 */
interface PoiPreviewViewDataFactory {

    /**
     * Creates a [PoiPreviewViewData] for the given [PoiPreview].
     *
     * @param poiPreview The [PoiPreview] to create the [PoiPreviewViewData] from.
     * @param clickCommand The action to be executed when the [PoiPreviewViewData] is clicked.
     */
    fun create(poiPreview: PoiPreview, clickCommand: () -> Unit): PoiPreviewViewData
}
