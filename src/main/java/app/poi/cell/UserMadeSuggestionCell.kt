package app.poi.cell

/**
 * The id ends with eppoCode, so a null code gives the suffix "null".
 */
data class UserMadeSuggestionCell(
    val eppoCode: String?,
    val groupId: Int?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    val isCompareVisible: Boolean,
    val onImageClick: () -> Unit,
    val onEditClick: (() -> Unit)?,
    override val id: String = "UserMadeRecognitionSuggestion2020Cell$eppoCode",
) : PoiCellModel {

    // Equal only to a RecognitionSuggestionCell that shows the same species data.
    override fun equals(other: Any?): Boolean {
        // groupId, the visibility flag and both actions are ignored here.
        val cell = other as? RecognitionSuggestionCell
        return cell != null && cell.eppoCode == eppoCode && cell.localName == localName &&
            cell.latinName == latinName && cell.imageUrl == imageUrl
    }
}
