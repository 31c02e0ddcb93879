/*
 * Model for a header cell that shows only a fixed title.
 */
package app.poi.cell

data class PoiStaticHeaderCell(
    val title: String,
    override val id: String = "PoiStaticHeader"
) : PoiCellModel
