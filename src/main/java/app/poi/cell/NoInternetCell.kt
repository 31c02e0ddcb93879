/*
 * Holds a no-connection list cell whose title is an Int, with a fixed default id.
 */
package app.poi.cell

data class NoInternetCell(
    val title: Int,
    override val id: String = "NoInternet",
) : PoiCellModel
