/*
 * Message cell; isFailure defaults to false, and id to a fixed string.
 */
package app.poi.cell

data class PoiErrorMessageCell(
    val message: String,
    val isFailure: Boolean = false,
    override val id: String = "PoiErrorMessageCell"
) : PoiCellModel
