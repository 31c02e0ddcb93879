/*
 * A question cell that carries only its search-other text and an id that defaults to
 * "SearchOtherQuestion".
 */
package app.poi.cell

class SearchOtherQuestionCell(
        val searchOtherText: String,
        override val id: String = "SearchOtherQuestion") : PoiCellModel {
    /**
     * Equality depends on the text and the id, so two cells with the same text and the default id
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchOtherQuestionCell) return false

        if (searchOtherText != other.searchOtherText) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchOtherText.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * The output is labelled "SearchOtherQuestion", not with the class name.
     */
    override fun toString(): String =
            "SearchOtherQuestion(searchOtherText=$searchOtherText, id=$id)"
}
