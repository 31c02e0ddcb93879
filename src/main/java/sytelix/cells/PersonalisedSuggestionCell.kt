package sytelix.cells

import app.di.params.ColorPalette
import app.poi.cell.PhotoPosition

/**
 * The default id comes from eppoCode alone, so a null code gives
 * "SyteLixRecognitionSuggestionCellnull". Data-class equality includes both callbacks, so cells
 * holding different lambda instances are unequal.
 */
data class PersonalisedSuggestionCell(
    val eppoCode: String?,
    val groupId: Int?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    override var positionInCollection: PhotoPosition,
    val onClickedCallback: (String?, Int?) -> Unit,
    val onEditClickedCallback: (String?, Int?) -> Unit,
    val itemOrderNumber: Int?,
    override val id: String = "SyteLixRecognitionSuggestionCell$eppoCode",
) : PositionedCell() {

    // Palette colour for the item's order number, or the default colour when there is none.
    val orderNumberValue: Int by lazy {
        itemOrderNumber?.let { ColorPalette.colorAt(it) } ?: ColorPalette.getDefaultColor()
    }

    /**
     * Passes this cell's code and group to the edit callback.
     */
    fun edit() = onEditClickedCallback(eppoCode, groupId)

    override fun toString(): String =
        "SyteLixPersonalisedSuggestionCell(eppoCode=$eppoCode, groupId=$groupId, localName=$localName, " +
            "latinName=$latinName, imageUrl=$imageUrl, positionInCollection=$positionInCollection, " +
            "onClickedCallback=$onClickedCallback, onEditClickedCallback=$onEditClickedCallback, " +
            "itemOrderNumber=$itemOrderNumber, id=$id)"
}
