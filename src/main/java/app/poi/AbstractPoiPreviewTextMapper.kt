/*
 * Picks the title text for a POI preview from its state. It is the counterpart of the subtitle
 * mapper: only the success text must be supplied. Error and no-results titles default to blank.
 * Sending and analysing titles default to plural strings chosen by the preview's photo count.
 */
package app.poi

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import app.results.preview.PoiPreviewTitleProvider
import app.core.resources.ResourceProvider
import component.util.emptyString

abstract class AbstractPoiPreviewTextMapper : PoiPreviewTitleProvider {

    protected abstract val resourceProvider: ResourceProvider

    override fun provideTitle(poiPreview: PoiPreview): String {
        // The branch order works as in the subtitle mapper. NoResults must come before Error, or
        // no-results previews would fall through to errorText.
        return when (poiPreview.state) {
            is PoiState.Error.NoResults -> noResultsText(poiPreview)
            is PoiState.Error -> errorText(poiPreview)
            is PoiState.Sending -> sendingText(poiPreview)
            is PoiState.Analysing -> analysingText(poiPreview)
            is PoiState.Success -> successText(poiPreview)
        }
    }

    abstract fun successText(poiPreview: PoiPreview): String

    protected open fun errorText(poiPreview: PoiPreview): String = String.emptyString()

    protected open fun noResultsText(poiPreview: PoiPreview): String = String.emptyString()

    protected open fun sendingText(poiPreview: PoiPreview): String {
        // photoCount picks the plural form, so 1 photo and 3 photos can get different wording.
        return resourceProvider.getQuantityString(R.plurals.poi_preview_sending, poiPreview.photoCount)
    }

    protected open fun analysingText(poiPreview: PoiPreview): String {
        // This uses the same photoCount-driven plural choice as sendingText, but with the
        // analysing strings.
        return resourceProvider.getQuantityString(R.plurals.poi_preview_analysing, poiPreview.photoCount)
    }
}
