/*
 * Holds the Int ids for a personalized-result cell's drawable, icon and title. It also holds an
 * optional callback for searching elsewhere and an eppoCode that defaults to empty.
 */
package app.poi.cell

data class OtherPersonalizedResultCell(
    val drawableId: Int,
    val iconId: Int,
    val titleId: Int,
    val searchOtherAction: (() -> Unit)?,
    val eppoCode: String = "",
    override val id: String = "OtherPersonalizedResult",
) : PoiCellModel
