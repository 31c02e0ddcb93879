/*
 * Holds the title and subtitle text for an empty-state list cell, with a fixed default id.
 */
package app.poi.cell

data class EmptyTrapCell(
    val title: String,
    val subtitle: String,
    override val id: String = "EmptyTrap",
) : PoiCellModel
