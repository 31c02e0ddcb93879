package app.results.preview

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewStateTextMapper
import app.poi.AbstractPoiPreviewViewDataMapper
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import format.TemporalFormatter

/**
 * The preview of a weed or disease result in the list of my results: its title names the threats that the
 * result found, per suggestion group the one the user chose, else the most likely (rank 1); its text is the crop.
 */
class SuggestionsPreviewProvider(
    resourceProvider: ResourceProvider,
    cropFormatter: PoiPreviewCropFormatter,
    timeFormatter: TemporalFormatter,
) : AbstractPoiPreviewViewDataMapper() {

    override val iconMapper: TemporalFormatter = timeFormatter
    override val textMapper: PoiPreviewCropFormatter = cropFormatter
    override val badgeMapper: AbstractPoiPreviewStateTextMapper = ThreatNames(resourceProvider)

    class ThreatNames(override val resourceProvider: ResourceProvider) : AbstractPoiPreviewStateTextMapper() {

        override fun successText(poiPreview: PoiPreview): String {
            val names = poiPreview.recognitions.flatMap { it.suggestions }
                .groupBy { it.groupId }.values
                .mapNotNull { group -> group.firstOrNull { it.selected } ?: group.minByOrNull { it.rank ?: Int.MAX_VALUE } }
                .mapNotNull(::name)
                .distinct()
            return if (names.isEmpty()) noResultsText(poiPreview) else names.joinToString(", ")
        }

        override fun noResultsText(poiPreview: PoiPreview): String =
            resourceProvider.getString(R.string.no_results_recognition_short_description)

        private fun name(suggestion: RecognitionSuggestion): String? =
            suggestion.localName?.takeIf { it.isNotBlank() } ?: suggestion.latinName ?: suggestion.eppoCode
    }
}
