/*
 * Describes one selectable recognition suggestion, together with its position in a photo
 * collection and a callback that receives the scene access mode. equals and hashCode are replaced
 * to cover the display and selection fields. The callback, groupId, selectable, isSearchSuggestion
 * and id are left out of both.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

data class RecognitionSuggestionCell(
        val eppoCode: String?,
        val groupId: Int?,
        val localName: String?,
        val latinName: String?,
        val imageUrl: String?,
        val value: String?,
        val selected: Boolean,
        val selectable: Boolean,
        var positionInCollection: PhotoPosition,
        val onClickedCallback: (String?, Int?, POISceneAccessMode) -> Unit,
        val isSearchSuggestion: Boolean = false,
        val sceneAccessMode: POISceneAccessMode?,
        val type: RecognitionSuggestionType? = null,
        override val id: String = "RecognitionSuggestionCell_$eppoCode") : PoiCellModel {

    /**
     * Selection state, sceneAccessMode, type and position all count here, so moving a suggestion
     * or toggling it makes a cell that is unequal to the old one.
     */
    override fun equals(other: Any?): Boolean = other is RecognitionSuggestionCell
            && other.eppoCode == eppoCode
            && other.localName == localName
            && other.latinName == latinName
            && other.imageUrl == imageUrl
            && other.value == value
            && other.selected == selected
            && other.sceneAccessMode == sceneAccessMode
            && other.type == type
            && other.positionInCollection == positionInCollection


    /**
     * The nullable sceneAccessMode and type use Kotlin's null-safe hashCode, which gives 0 for
     * null; selected adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = eppoCode?.hashCode() ?: 0
        result = 31 * result + (localName?.hashCode() ?: 0)
        result = 31 * result + (latinName?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + positionInCollection.hashCode()
        result = 31 * result + sceneAccessMode.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
