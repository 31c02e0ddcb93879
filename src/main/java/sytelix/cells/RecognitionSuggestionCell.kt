/*
 * Cell for one recognition suggestion, holding names, selection flags, position and a click
 * callback. The default id depends only on eppoCode, so suggestions with one code share an id, as
 * do all those with a null code. That id also equals the default id of a
 * PersonalisedSuggestionCell with the same code.
 */
package sytelix.cells

import app.di.params.ColorPalette
import app.poi.cell.PhotoPosition
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode

data class RecognitionSuggestionCell(
    val eppoCode: String?,
    val groupId: Int?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    val value: String?,
    val selected: Boolean,
    val selectable: Boolean,
    override var positionInCollection: PhotoPosition,
    val onClickedCallback: (String?, Int?, POISceneAccessMode) -> Unit,
    var isSearchSuggestion: Boolean = false,
    val itemOrderNumber: Int?,
    val sceneAccessMode: POISceneAccessMode,
    override val id: String = "SyteLixRecognitionSuggestionCell$eppoCode",
) : PositionedCell() {

    // Palette colour for the item's order number, or the default colour when there is none.
    val orderNumberValue: Int by lazy {
        // An order number of 2 takes ColorPalette.colorAt(2), while null takes the default colour;
        // the value is computed once, on first read.
        itemOrderNumber?.let { ColorPalette.colorAt(it) } ?: ColorPalette.getDefaultColor()
    }

    override fun toString(): String =
        "SyteLixRecognitionSuggestionCell(eppoCode=$eppoCode, groupId=$groupId, localName=$localName, " +
            "latinName=$latinName, imageUrl=$imageUrl, value=$value, selected=$selected, selectable=$selectable, " +
            "positionInCollection=$positionInCollection, onClickedCallback=$onClickedCallback, " +
            "isSearchSuggestion=$isSearchSuggestion, itemOrderNumber=$itemOrderNumber, " +
            "sceneAccessMode=$sceneAccessMode, id=$id)"
}
