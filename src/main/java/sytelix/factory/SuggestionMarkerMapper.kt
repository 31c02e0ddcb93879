package sytelix.factory

import app.core.resources.withAllNonNull4
import app.di.params.ColorPalette
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionItem
import recognition.RecognitionSuggestionList

/**
 * Implementation of [SuggestionMarkers] using [SyteLixClusteredSuggestion.Factory]
 * to build clustered markers from grouped detection results.
 */
class SuggestionMarkerMapper(
    private val suggestionsFactory: SyteLixClusteredSuggestion.Factory,
) : SuggestionMarkers {

    /**
     * Maps a list of [PhotoResultObject]s to [WeedBoundingBox]es, skipping entries with incomplete bounds.
     *
     * @param color color assigned to all markers
     */
    override fun mapPhotoResults(
        photoResultsObjects: List<PhotoResultObject>,
        color: Int
    ): List<WeedBoundingBox> {
        // Output follows input order, and an entry is added only inside the withAllNonNull4 block,
        // so the result can be shorter than the input and indices need not match
        // photoResultsObjects.
        val result = mutableListOf<WeedBoundingBox>()
        photoResultsObjects.forEach { photoResultsObject ->
            withAllNonNull4(
                photoResultsObject.x?.toFloat(),
                photoResultsObject.y?.toFloat(),
                photoResultsObject.width?.toFloat(),
                photoResultsObject.height?.toFloat()
            ) { x, y, width, height ->
                result.add(
                    WeedBoundingBox(
                        startX = x,
                        startY = y,
                        width = width,
                        height = height,
                        color = color,
                        contentDescription = "",
                        poiId = null,
                        groupId = null,
                        mobileId = null,
                        colorIndex = null,
                    )
                )
            }
        }
        // Every box shares the given color, has an empty content description and null poi, group
        // and mobile ids, so these boxes cannot be traced back to a group.
        return result
    }

    /**
     * Creates markers from grouped suggestions, assigning colors from clustering.
     *
     * @param suggestionGroups groups with bounding box geometry
     * @param recognitionStatus outcome containing recognition results (or null)
     * @param markerContentDescription base accessibility description for all markers
     */
    override fun createMarkers(
        suggestionGroups: List<SuggestionGroup>,
        recognitionStatus: RecognitionOutcome<*>?,
        markerContentDescription: String
    ): List<WeedBoundingBox> {
        // A null outcome, or a payload that is not a RecognitionSuggestionList, gives no
        // recognitions and so no clusters, which makes every marker below use
        // ColorPalette.defaultColor.
        val recognitions = recognitionStatus.extractRecognitions()
        val clusteredSuggestions = createClusters(recognitions)

        // Inactive groups and groups with any null bound are dropped first; buildMarker applies !!
        // to x, y, width and height and relies on this filter.
        return suggestionGroups
            .filter { !it.inactive && !isInvalid(it) }
            .map { suggestionGroup ->
                val clusterIndex = findClusterIndex(clusteredSuggestions, suggestionGroup)

                // A group's color comes from the position of the first cluster holding its
                // groupId; for example, a group found in the cluster at index 2 gets
                // ColorPalette.colorAt(2). Here colorIndex stays null, so these markers carry only
                // the resolved color.
                buildMarker(
                    suggestionGroup = suggestionGroup,
                    color = (if (clusterIndex == -1) ColorPalette.getDefaultColor() else ColorPalette.colorAt(clusterIndex)),
                    syteLixIdentificationMarkerContentDescription = markerContentDescription,
                    bucketId = null,
                    colorIndex = null,
                )
            }
    }

    /**
     * Creates markers from grouped suggestions and clustered suggestions, optionally tagging with a bucket ID
     * and enforcing strict color presence (no unspecified colors).
     *
     * @param suggestionGroups groups with bounding box geometry
     * @param suggestions clustered suggestions used to resolve cluster indices and colors
     * @param syteLixIdentificationMarkerContentDescription base accessibility description for all markers
     * @param bucketId optional identifier of the bucket to associate with each marker
     * @param unspecifiedColorsForbidden when true, returns null if any resulting marker has the default/unspecified color
     * @return list of markers, or null when unspecified colors are forbidden and at least one is detected
     */
    override fun createClusteredMarkers(
        suggestionGroups: List<SuggestionGroup>,
        suggestions: List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>,
        syteLixIdentificationMarkerContentDescription: String,
        bucketId: Long?,
        unspecifiedColorsForbidden: Boolean,
        navigationActionExecutionDelegate: (details: () -> Unit) -> Unit,
        forceNavigationBackToPoiDetails: Boolean
    ): List<WeedBoundingBox>? {
        // The same filter as in createMarkers must stay ahead of buildMarker, whose !! on the
        // bounds would throw for a group with a missing coordinate.
        val result = suggestionGroups
            .filter { !it.inactive && !isInvalid(it) }
            .map { suggestionGroup ->
                val clusterIndex = findClusterIndex(suggestions, suggestionGroup)
                // colorIndex receives the raw cluster index, including -1 for a group in no
                // cluster, while color falls back to ColorPalette.defaultColor in that case.
                buildMarker(
                    suggestionGroup = suggestionGroup,
                    color = (if (clusterIndex == -1) ColorPalette.getDefaultColor() else ColorPalette.colorAt(clusterIndex)),
                    syteLixIdentificationMarkerContentDescription = syteLixIdentificationMarkerContentDescription,
                    bucketId = bucketId,
                    colorIndex = clusterIndex,
                )
            }

        // The test compares colors, not indices, so a marker whose palette color equals
        // ColorPalette.defaultColor also triggers null. An empty result never returns null, even
        // when unspecifiedColorsForbidden is true.
        return if (result.any { it.color == ColorPalette.getDefaultColor() } && unspecifiedColorsForbidden)
            null
        else
            result
    }

    // --- Helper utilities ---

    /**
     * Creates a [WeedBoundingBox] from a SuggestionGroup.
     *
     * The group's bounding box coordinates (x, y, width, height), group ID and mobile ID are
     * combined with the given display parameters (color and description).
     *
     * @param suggestionGroup contains the bounding box geometry of the detected object and its group ID
     * @param color color of the marker
     * @param syteLixIdentificationMarkerContentDescription prefix of the marker's content description
     */
    private fun buildMarker(
        suggestionGroup: SuggestionGroup,
        color: Int,
        syteLixIdentificationMarkerContentDescription: String,
        bucketId: Long?,
        colorIndex: Int?,
    ) = WeedBoundingBox(
        startX = suggestionGroup.x!!,
        startY = suggestionGroup.y!!,
        width = suggestionGroup.width!!,
        height = suggestionGroup.height!!,
        color = color,
        contentDescription = syteLixIdentificationMarkerContentDescription + " ${suggestionGroup.groupId}",
        poiId = bucketId,
        groupId = suggestionGroup.groupId?.toInt(),
        mobileId = suggestionGroup.mobileId,
        colorIndex = colorIndex
    )

    /**
     * Validates that a SuggestionGroup has all required bounding box geometry.
     * Ensures x, y, width, and height coordinates are available before marker operations.
     *
     * @param suggestionGroup data class to validate
     * @return true if any required coordinate is missing
     */
    private fun isInvalid(suggestionGroup: SuggestionGroup): Boolean =
        suggestionGroup.x == null
                || suggestionGroup.y == null
                || suggestionGroup.width == null
                || suggestionGroup.height == null

    /**
     * Finds the cluster that contains a given suggestionGroup by groupId.
     *
     * @param suggestions collection of clustered suggestions to search
     * @param suggestionGroup group to find the cluster for
     * @return zero-based index in [suggestions], or -1 if not found
     */
    private fun findClusterIndex(
        suggestions: List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>,
        suggestionGroup: SuggestionGroup
    ): Int {
        // The first matching cluster wins, so a groupId present in several clusters gets the
        // lowest index. An empty suggestions list always gives -1.
        return suggestions.indexOfFirst { syteLixClusteredSuggestion ->
            syteLixClusteredSuggestion.suggestions.any { suggestion ->
                suggestion.groupId.toLong() == suggestionGroup.groupId
            }
        }
    }

    /**
     * Extracts recognitions from a [RecognitionOutcome] payload.
     * This enables defensive handling when result may be null or empty.
     *
     * @param this receiver outcome to extract raw recognition entries from
     * @return raw recognition entries when [RecognitionSuggestionList], otherwise empty list
     */
    private fun RecognitionOutcome<*>?.extractRecognitions(): List<ProbabilityRecognition> {
        // The safe cast turns any other payload type into an empty list instead of throwing.
        return (this?.payload as? RecognitionSuggestionList)?.items ?: emptyList()
    }

    /**
     * Creates clusters from recognitions via [SyteLixClusteredSuggestion.Factory].
     *
     * @param recognitions raw recognitions
     * @return list of clusters (may be empty)
     */
    private fun createClusters(
        recognitions: List<ProbabilityRecognition>
    ): List<SyteLixClusteredSuggestion<out GroupedSuggestion<out RecognitionSuggestionItem>>> {
        return suggestionsFactory.createFrom(recognitions)
    }
}
