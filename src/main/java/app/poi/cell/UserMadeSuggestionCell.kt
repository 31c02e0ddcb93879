/*
 * Holds one suggested species for display, with its image and edit callbacks. The default id
 * appends eppoCode, so a null code yields an id ending in "null".
 */
package app.poi.cell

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

    // Equal only to a UserMadeSuggestionCell that shows the same species data.
    override fun equals(other: Any?): Boolean {
        // Any other type, or null, fails the cast and compares unequal. The comparison ignores
        // groupId, isCompareVisible, both callbacks and id.
        val cell = other as? UserMadeSuggestionCell
        return cell != null && cell.eppoCode == eppoCode && cell.localName == localName &&
            cell.latinName == latinName && cell.imageUrl == imageUrl
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal cells always get equal hashes;
     * a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = eppoCode?.hashCode() ?: 0
        result = 31 * result + (localName?.hashCode() ?: 0)
        result = 31 * result + (latinName?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
