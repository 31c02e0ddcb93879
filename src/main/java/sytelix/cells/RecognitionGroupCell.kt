package sytelix.cells

import app.di.params.ColorPalette
import app.poi.cell.PhotoPosition
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

/**
 * Not a PositionedCell: positionInCollection is its own var here. The default id depends only on
 * eppoCode, so groups sharing a code share an id, and a null code gives
 * "RecognitionGroupCell_null".
 */
data class RecognitionGroupCell(
    val eppoCode: String?,
    val groupId: Int?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    val value: String?,
    var positionInCollection: PhotoPosition,
    val onClickedCallback: (Int?, Int?, POISceneAccessMode) -> Unit,
    val itemOrderNumber: Int?,
    val sceneAccessMode: POISceneAccessMode,
    val groupSize: Int,
    override val id: String = "RecognitionGroupCell_${eppoCode}",
    val level: Level = Level.UNKNOWN,
    val type: RecognitionSuggestionType,
    val selected: Boolean
) : BaseCell() {

    // Palette colour for the item's order number, or the default colour when there is none.
    val orderNumberValue: Int by lazy {
        itemOrderNumber?.let { ColorPalette.colorAt(it) } ?: ColorPalette.getDefaultColor()
    }

    // Equality only looks at the displayed weed data and the position, not at callbacks or state.
    override fun equals(other: Any?): Boolean {
        // A null or non-RecognitionGroupCell argument fails the cast and compares unequal.
        val otherCell = other as? RecognitionGroupCell
        return otherCell != null &&
            otherCell.eppoCode == eppoCode &&
            otherCell.localName == localName &&
            otherCell.groupId == groupId &&
            otherCell.latinName == latinName &&
            otherCell.imageUrl == imageUrl &&
            otherCell.value == value &&
            otherCell.positionInCollection == positionInCollection
    }

    // Hashes the same fields that equals compares.
    override fun hashCode(): Int =
        listOf(eppoCode, localName, groupId, latinName, imageUrl, value, positionInCollection).hashCode()

    /**
     * Prints the Sytelix-prefixed name rather than the class name.
     */
    override fun toString(): String =
        "SytelixRecognitionGroupCell(eppoCode=$eppoCode, groupId=$groupId, localName=$localName, " +
            "latinName=$latinName, imageUrl=$imageUrl, value=$value, positionInCollection=$positionInCollection, " +
            "onClickedCallback=$onClickedCallback, itemOrderNumber=$itemOrderNumber, " +
            "sceneAccessMode=$sceneAccessMode, groupSize=$groupSize, id=$id, level=$level, type=$type, " +
            "selected=$selected)"
}
