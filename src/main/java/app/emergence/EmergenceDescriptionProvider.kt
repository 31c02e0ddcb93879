/*
 * Builds a short, localized summary of a successful emergence recognition. describeSuccess maps
 * the recognition to a result, reads its crop-count payload and rounds the per-area count. When
 * that count parses, the result is the imperial or the metric plural string, chosen by whether the
 * unit text contains "ft2". Otherwise it falls back to the rounded total crop count.
 */
package app.emergence

import app.core.resources.ResourceProvider
import app.core.resources.mapAllNonNull2
import app.factory.model.RecognitionResultMapper
import app.poi.cropcount.CropsCountState
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import kotlin.math.roundToInt
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider

class EmergenceDescriptionProvider(

    private val emergenceStatusService: RecognitionResultMapper,

    private val resourceProvider: ResourceProvider,

    failedRecognitionDescriptionProvider: NoResultsDescriptionProvider,

) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

    private fun formatShortDescription(cropsPerArea: Int, imperialUnit: Boolean): String =
        if (imperialUnit) {
            resourceProvider.getFormattedQuantityString(
                R.plurals.emergence_analysis_recognition_short_description_imperial,
                cropsPerArea,
                cropsPerArea,
            )
        } else {
            resourceProvider.getFormattedQuantityString(
                R.plurals.emergence_analysis_recognition_short_description_metric,
                cropsPerArea,
                cropsPerArea,
            )
        }

    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        val result = emergenceStatusService.toRecognitionResult(recognition)
        // A null payload gives null stats, so both the per-area count and the unit check drop to
        // their defaults.
        val cropsStats = result.payload as CropsCountState?
        val numInUnit = cropsStats?.cropsNumberPerSquareMeter?.toDoubleOrNull()?.roundToInt()
        // A missing or unparsable total counts as 0; a parsable one is rounded, so "12.6" becomes
        // 13.
        val totalCropsNum =
            cropsStats?.cropsNumber?.toDoubleOrNull()?.roundToInt() ?: 0
        // This is always true or false, never null; only the per-area count can be missing.
        val imperialUnit = cropsStats?.cropsNumberUnit?.contains("ft2") == true

        return mapAllNonNull2(numInUnit, imperialUnit) { cropsPerArea, imperial ->
            formatShortDescription(cropsPerArea, imperial)
        } ?: formatDefaultDescription(totalCropsNum)
    }

    /**
     * This is reached only through describeSuccess's fallback, and the count is both the plural
     * quantity and the format argument.
     */
    private fun formatDefaultDescription(cropsPerPicture: Int): String {
        return resourceProvider.getFormattedQuantityString(
            R.plurals.emergence_analysis_recognition_short_description,
            cropsPerPicture,
            cropsPerPicture,
        )
    }

}
