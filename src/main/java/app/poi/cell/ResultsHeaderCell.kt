/*
 * Sealed family of results header cells; each subtype takes an Int title and fixes its own
 * constant id.
 */
package app.poi.cell

sealed class ResultsHeaderCell(
    open val title: Int,
    private val cellId: String,
): PoiCellModel {
    data class ConfirmResultsHeaderCell(override val title: Int) :
        ResultsHeaderCell(title, "ConfirmResultsHeader")

    data class TopMatchResultsHeaderCell(override val title: Int) :
        ResultsHeaderCell(title, "TopMatchResultsHeader")

    data class OtherResultsHeaderCell(override val title: Int) :
        ResultsHeaderCell(title, "OtherResultsHeader")

    data class PersonalizedResultsHeaderCell(override val title: Int) :
        ResultsHeaderCell(title, "PersonalizedResultsHeader")

    /**
     * All instances of one subtype share this id, so isTheSame matches them even when their titles
     * differ.
     */
    override val id: String
        get() = cellId
}
