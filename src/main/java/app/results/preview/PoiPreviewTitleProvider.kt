/*
 * Contract for deriving a title string from a PoiPreview.
 */
package app.results.preview

import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview

interface PoiPreviewTitleProvider {
    fun provideTitle(poiPreview: PoiPreview): String
}
