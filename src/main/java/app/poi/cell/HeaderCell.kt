/*
 * Holds an optional header title and subtitle; the id defaults to the title's string form, which
 * is "null" when there is no title.
 */
package app.poi.cell

data class HeaderCell(
    val headerTitle: String?,
    val headerSubtitle: String?,
    override val id: String = headerTitle.toString(),
) : PoiCellModel
