package sytelix.factory

import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import recognition.RecognitionOutcome

/**
 * Contract for creating weed bounding box markers from detection results.
 */
interface SuggestionMarkers {
    /**
     * Maps photo results to weed bounding boxes.
     *
     * @property photoResultsObjects source photo results with bounding box geometry
     * @property color is an Int value that represents the color of the bounding box square
     */
    fun mapPhotoResults(
        photoResultsObjects: List<PhotoResultObject>,
        color: Int,
    ): List<WeedBoundingBox>

    /**
     * Creates markers from recognition results with color clustering.
     *
     * @property suggestionGroups contains grouped detection results with bounding boxes
     * @property recognitionStatus is the analysis result that may contain recognitions
     * @property markerContentDescription text used as accessibility description prefix
     * @return list of weed bounding boxes representing detected weeds
     */
    fun createMarkers(
        suggestionGroups: List<SuggestionGroup>,
        recognitionStatus: RecognitionOutcome<*>?,
        markerContentDescription: String,
    ): List<WeedBoundingBox>

    /**
     * Creates markers from grouped suggestions and clustered suggestions.
     *
     * @property suggestionGroups contains grouped detection results with bounding boxes
     * @property suggestions clustered suggestions used to link markers to color groups and assign cluster colors
     * @property syteLixIdentificationMarkerContentDescription text used as accessibility description prefix
     * @property bucketId optional bucket identifier attached to each marker
     * @property unspecifiedColorsForbidden when true, null is returned if any marker is not linked to a cluster
     * @property navigationActionExecutionDelegate delegate executing navigation actions
     * @property forceNavigationBackToPoiDetails when true, forces navigation back to POI details
     * @return list of markers, or null when unspecified colors are forbidden and at least one is detected
     */
    fun createClusteredMarkers(
        suggestionGroups: List<SuggestionGroup>,
        suggestions: List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>,
        syteLixIdentificationMarkerContentDescription: String,
        bucketId: Long?,
        unspecifiedColorsForbidden: Boolean,
        navigationActionExecutionDelegate: (details: () -> Unit) -> Unit,
        forceNavigationBackToPoiDetails: Boolean,
    ): List<WeedBoundingBox>?
}
