/*
 * Contract for deriving a subtitle string from a PoiPreview.
 */
package app.results.preview

import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview

interface PoiPreviewSubtitleProvider {
    fun provideSubtitle(poiPreview: PoiPreview): String
}
