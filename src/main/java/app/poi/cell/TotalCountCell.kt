/*
 * Holds a result title and an optional value text for a totals cell, with a fixed default id.
 */
package app.poi.cell

data class TotalCountCell(
    val resultTitle:  String,
    val resultValue: String?,
    override val id: String = "TotalCountCell",
) : PoiCellModel
