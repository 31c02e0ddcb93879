/*
 * Picks the subtitle text for a POI preview from its state. Subclasses must supply the success and
 * no-results texts. Error text defaults to a general error title, and sending and analysing
 * default to blank; subclasses may override all three.
 */
package app.poi

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import app.results.preview.PoiPreviewSubtitleProvider
import app.core.resources.ResourceProvider
import component.util.emptyString

abstract class AbstractPoiPreviewStateTextMapper : PoiPreviewSubtitleProvider {

    protected abstract val resourceProvider: ResourceProvider

    abstract fun successText(poiPreview: PoiPreview): String
    abstract fun noResultsText(poiPreview: PoiPreview): String

    override fun provideSubtitle(poiPreview: PoiPreview): String {
        // NoResults has to be tested before the general Error branch because it is a kind of
        // Error. If the branches were swapped, a no-results preview would show the general error
        // title.
        return when (poiPreview.state) {
            is PoiState.Error.NoResults -> noResultsText(poiPreview)
            is PoiState.Error -> errorText(poiPreview)
            is PoiState.Sending -> sendingText(poiPreview)
            is PoiState.Analysing -> analysingText(poiPreview)
            is PoiState.Success -> successText(poiPreview)
        }
    }

    protected open fun errorText(poiPreview: PoiPreview): String {
        return resourceProvider.getString(R.string.poi_preview_error_general_title)
    }

    /**
     * Sending and analysing previews show no subtitle unless a subclass overrides these methods.
     */
    protected open fun sendingText(poiPreview: PoiPreview): String = String.emptyString()

    protected open fun analysingText(poiPreview: PoiPreview): String = String.emptyString()
}
