/*
 * A button cell that shows search-other text and holds the action to run, plus hand-written
 * equals, hashCode and toString.
 */
package app.poi.cell

class SearchOtherButtonCell(
        val searchOtherText: String,
        val searchOtherAction: () -> Unit,
        override val id: String = "SearchOtherButton"
) : PoiCellModel {
    /**
     * All three fields count, including the action lambda, which for ordinary lambdas is compared
     * by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchOtherButtonCell) return false

        if (searchOtherText != other.searchOtherText) return false
        if (searchOtherAction != other.searchOtherAction) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchOtherText.hashCode()
        result = 31 * result + searchOtherAction.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * The output is labelled "SearchOtherButton", not with the class name.
     */
    override fun toString(): String =
            "SearchOtherButton(searchOtherText=$searchOtherText, searchOtherAction=$searchOtherAction, id=$id)"
}
