/*
 * Builds a one-line share text for a photo bucket from its recognition results and exposes it as a
 * stream. observePoiSharingUrl combines the bucket and recognition streams and turns the first
 * recognition of each emission into text, or an empty string when there is none. Except for
 * multi-weed buckets, a user-made suggestion takes precedence over machine results; otherwise
 * buildDescription dispatches on the component to a builder that counts, sums or scales values and
 * fills plural or plain resource strings. Scaled values use unit factors read from user settings
 * at call time, and each builder picks its resource by descriptionPurpose.
 */
package app.scouting

import android.annotation.SuppressLint
import app.core.resources.ResourceProvider
import app.emergence.DecimalValueFormatterWrapper
import app.repository.PhotoRepository
import app.repository.PoiSharingRepository
import app.repository.PoiSharingRepository.PoiSharingFeature
import app.repository.PoiSharingRepository.PoiSharingFeature.POI_SHARING
import app.repository.RecognitionRepository
import app.repository.UserSettings
import app.suggestions.SuggestionFilter
import app.support.Logger
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.Component.DISEASE_IDENTIFICATION
import com.jalnenor.scoutingapp.core.model.Component.EMERGENCE_ANALYSIS
import com.jalnenor.scoutingapp.core.model.Component.LEAF_DAMAGE
import com.jalnenor.scoutingapp.core.model.Component.MULTI_WEED_IDENTIFICATION
import com.jalnenor.scoutingapp.core.model.Component.NITROGEN_STATUS
import com.jalnenor.scoutingapp.core.model.Component.PHEROMONE_TRAP
import com.jalnenor.scoutingapp.core.model.Component.WEED_IDENTIFICATION
import com.jalnenor.scoutingapp.core.model.Component.YELLOW_TRAP
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import component.util.emptyString
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import kotlin.math.roundToInt

class RecognitionSummaryFormatter(
    private val resourceProvider: ResourceProvider,
    private val userSettingsRepository: UserSettings,
    private val recognitionRepository: RecognitionRepository,
    private val photoBucketsRepository: PhotoRepository,
    private val descriptionPurpose: PoiSharingFeature,
    private val pestMonitoringResultFilterStrategy: SuggestionFilter,
    private val emergenceAnalysisValueFormatterFactory: DecimalValueFormatterWrapper.Factory
) : PoiSharingRepository {

    /**
     * Counts distinct groupId values, so suggestions with group ids 1, 1, 2 give 2; the count both
     * selects the plural form and fills the message.
     */
    private fun buildSyteLixDescription(suggestions: List<RecognitionSuggestion>): String {
        val weedCount = suggestions.distinctBy { it.groupId }.size
        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedQuantityString(
                R.plurals.scene_recognition_result_sytelix_share_results_message,
                weedCount,
                weedCount
            )
        }
    }

    private fun buildEmergenceDescription(descriptions: List<RecognitionDescription>): String {
        val formatter = emergenceAnalysisValueFormatterFactory.create()
        val countPerImage = descriptions.firstOrNull { it.key == "averageCropsPerImage" }
        val countPerSquareMeter =
            descriptions.firstOrNull { it.key == "cropsNumberPerSquareMeter" }

        // The per-square-metre value takes precedence over the per-image value; with neither key
        // present the result is an empty string.
        return when {
            countPerSquareMeter != null -> {
                buildAreaDescription(countPerSquareMeter, formatter)
            }

            countPerImage != null -> {
                buildPerImageDescription(countPerImage, formatter)
            }

            else -> {
                String.emptyString()
            }
        }
    }

    private fun buildAreaDescription(
        cropsNumberPerArea: RecognitionDescription,
        valueFormatter: DecimalValueFormatterWrapper
    ): String {
        // A missing value counts as 0, giving a "0" message rather than no text.
        val value = cropsNumberPerArea.value ?: 0.0

        val plantsDensity = userSettingsRepository.measureUnits.plantsDensity

        val areaUnit = userSettingsRepository.measureUnits.distance.unit

        // The stored density is scaled by the user's unit factor and rounded, e.g. value 12.4 with
        // factor 10.0 gives 124; roundToInt throws on NaN.
        val countPerAreaAndUnits = (value * plantsDensity.factor).roundToInt()

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedQuantityString(
                R.plurals.share_meassage_emergence_analysis_with_area_measurement,
                countPerAreaAndUnits,
                countPerAreaAndUnits,
                "$areaUnit²"
            )
        }
    }

    private fun buildSelectedSuggestionDescription(suggestions: List<RecognitionSuggestion>): String {
        // A suggestion the user selected wins; otherwise the list is sorted by descending
        // probability with null probabilities treated as Double.MAX_VALUE, so probabilities 0.3,
        // null, 0.8 order as null, 0.8, 0.3 and the null one is picked. An empty list yields null
        // and an empty name.
        val selectedOrFirstRecommendedSuggestion = suggestions.firstOrNull { it.selected }
            ?: suggestions.sortedWith { left, right ->
                (right.probability ?: Double.MAX_VALUE).compareTo(
                    left.probability
                        ?: Double.MAX_VALUE
                )
            }.firstOrNull()

        val suggestionName = selectedOrFirstRecommendedSuggestion.suggestionName()

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedString(
                R.string.photobucketdetail_share_message_default,
                suggestionName
            )
        }
    }

    /**
     * Prefers localName, then latinName, each with a trailing space; a null receiver or two empty
     * names give "". The !! follows a check that already proved the name non-empty, which also
     * means the receiver is non-null.
     */
    private fun RecognitionSuggestion?.suggestionName() = when {
        this?.localName.isNullOrEmpty().not() -> this!!.localName + " "
        this?.latinName.isNullOrEmpty().not() -> this!!.latinName + " "
        else -> ""
    }

    private fun buildPerImageDescription(
        cropsNumberPerImage: RecognitionDescription,
        valueFormatter: DecimalValueFormatterWrapper
    ): String {
        val value = cropsNumberPerImage.value ?: 0.0
        // Rounds the average to the nearest whole crop, e.g. 7.5 becomes 8.
        val cropsNumber = value.roundToInt()

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedQuantityString(
                R.plurals.scene_recognition_result_emergence_analysis_without_area_share_results_message,
                cropsNumber,
                cropsNumber
            )
        }
    }

    @SuppressLint("ResourceType")
    private fun buildPheromoneTrapDescription(suggestions: List<RecognitionSuggestion>): String {
        // The count is the size of the list returned by selectBestPerGroup, not the raw number of
        // suggestions.
        val pestMonitoringCounters = suggestions.let {
            pestMonitoringResultFilterStrategy.selectBestPerGroup(it)
        }
            .size

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedQuantityString(
                R.plurals.scene_recognition_result_pheromone_trap_share_results_message,
                pestMonitoringCounters,
                pestMonitoringCounters
            )
        }
    }

    @SuppressLint("ResourceType")
    private fun buildRenmeVexDescription(suggestions: List<RecognitionSuggestion>): String {
        // Sums each suggestion's count with null as 0, e.g. counts 3, null, 4 give 7.
        val pestMonitoringCounters =
            suggestions.sumOf { suggestion -> suggestion.count ?: 0 }

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedQuantityString(
                R.plurals.scene_recognition_result_yellow_trap_share_results_message,
                pestMonitoringCounters,
                pestMonitoringCounters
            )
        }
    }

    private fun buildNitrogenDescription(descriptions: List<RecognitionDescription>): String {
        // Only the first description keyed "nuptake" is used; a missing entry or null value is
        // logged and falls through to the empty string.
        val description = descriptions.firstOrNull { it.key == "nuptake" }?.value

        if (description == null) Logger.e(-1, "Error when building description: nitrogen uptake value is null") else {
            val nitrogenUptake = formatNitrogenUptake(description)
            return when (descriptionPurpose) {
                POI_SHARING -> {
                    resourceProvider.getFormattedString(
                        R.string.photobucketdetail_share_message_default,
                        nitrogenUptake
                    )
                }
            }
        }
        return String.emptyString()
    }

    private fun formatNitrogenUptake(value: Double): String {
        val nitrogenUptakeUnit = userSettingsRepository.measureUnits.nitrogenUptake
        // The value is scaled by the unit factor and rounded to an integer, then the unit and a %s
        // placeholder are appended; the second format call fills that placeholder with the uptake
        // label, e.g. 40.6 with factor 1.0 and unit "kg/ha" gives "41 kg/ha " followed by the
        // label.
        val convertedValue = "%d".format((value * nitrogenUptakeUnit.factor).roundToInt())
        val unformattedUptakeValue = "$convertedValue ${nitrogenUptakeUnit.unit} %s"

        return unformattedUptakeValue.format(resourceProvider.getString(R.string.scene_trip_routes_nitrogen_status_uptake))
    }

    private fun buildBelteNoDescription(descriptions: List<RecognitionDescription>): String {
        // No descriptions means no text at all, rather than a zero-damage message.
        if (!descriptions.any()) return ""

        // Sums the values of all descriptions regardless of key, with null as 0, then rounds, e.g.
        // 1.2 and 2.6 give 4; the result is wrapped first in the leaf-damage string and then in
        // the default share message.
        val belteNo = descriptions.sumOf { it.value ?: 0.0 }.roundToInt()

        val sharedText = resourceProvider.getFormattedString(
            R.string.scene_trip_routes_leaf_damage,
            belteNo
        )

        return when (descriptionPurpose) {
            POI_SHARING -> resourceProvider.getFormattedString(
                R.string.photobucketdetail_share_message_default,
                sharedText
            )
        }
    }

    /**
     * Leaf damage, nitrogen and emergence read descriptions, the trap and identification
     * components read suggestions, and any component not listed yields an empty string.
     */
    fun buildDescription(
        component: Component,
        descriptions: List<RecognitionDescription>,
        suggestions: List<RecognitionSuggestion>
    ): String {
        return when (component) {
            LEAF_DAMAGE -> buildBelteNoDescription(descriptions)
            NITROGEN_STATUS -> buildNitrogenDescription(descriptions)
            EMERGENCE_ANALYSIS -> buildEmergenceDescription(descriptions)
            YELLOW_TRAP -> buildRenmeVexDescription(suggestions)
            PHEROMONE_TRAP -> buildPheromoneTrapDescription(suggestions)
            DISEASE_IDENTIFICATION, WEED_IDENTIFICATION -> buildSelectedSuggestionDescription(
                suggestions
            )
            MULTI_WEED_IDENTIFICATION -> buildSyteLixDescription(suggestions)
            else -> ""
        }
    }

    private fun buildBucketDescription(
        bucket: PhotoBucket,
        recognitionModel: RecognitionWithResultsModel
    ): String {
        // Multi-weed buckets always use the recognition results; other components try the user's
        // suggestion first and fall back to the recognition results when it yields null.
        val buildBucketDescription = if (bucket.component == MULTI_WEED_IDENTIFICATION) {
            buildForRecognition(bucket.component, recognitionModel)
        } else {
            buildUserSuggestionDescription(bucket, recognitionModel)
                ?: buildForRecognition(bucket.component, recognitionModel)
        }
        return buildBucketDescription
    }

    private fun buildUserSuggestionDescription(
        bucket: PhotoBucket,
        recognitionModel: RecognitionWithResultsModel
    ): String? {
        // Only the first user-made suggestion counts. Without an eppoCode, weed and disease
        // buckets use their "other" button label, and other components get null, which sends the
        // caller to the recognition-based text.
        return recognitionModel.userMadeSuggestions.firstOrNull()?.let { suggestion ->
            val localName =
                if (suggestion.eppoCode == null) getOtherButtonLabel(bucket.component) else suggestion.localName()
            localName?.let { resourceProvider.getFormattedString(R.string.photobucketdetail_share_message_default, it) }
        }
    }

    private fun getOtherButtonLabel(component: Component) =
        when (component) {
            WEED_IDENTIFICATION -> resourceProvider.getString(R.string.photobucketdetail_other_weed_button)
            DISEASE_IDENTIFICATION -> resourceProvider.getString(R.string.photobucketdetail_other_disease_button)
            else -> null
        }

    private fun buildForRecognition(
        component: Component,
        recognitionModel: RecognitionWithResultsModel
    ): String {
        return buildDescription(
            component,
            recognitionModel.descriptions,
            recognitionModel.suggestions
        )
    }

    /**
     * combineLatest emits once both sources have emitted and again whenever either emits, so the
     * text is rebuilt on every bucket or recognition change; only the first recognition in the
     * list is described.
     */
    override fun observePoiSharingUrl(poiId: Long): Flowable<String> =
        Flowables.combineLatest(
            photoBucketsRepository.observePhotoBucketWithTripUuid(poiId),
            recognitionRepository.observeRecognitionsForBucket(poiId)
        ) { bucket, recognitions -> Pair(bucket, recognitions) }
            .map { pair ->
                pair.second.firstOrNull()?.let { recognitionModel ->
                    buildBucketDescription(pair.first, recognitionModel)
                } ?: ""
            }

    /**
     * Returns the suggestion's own localName property; if it is null,
     * buildUserSuggestionDescription yields null and the recognition-based text is used.
     */
    private fun RecognitionSuggestion.localName() =
        localName
}
