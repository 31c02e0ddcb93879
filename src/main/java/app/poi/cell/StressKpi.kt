/*
 * Holds a plain name and value text pair; unlike the cells, it is not a PoiCellModel.
 */
package app.poi.cell

data class StressKpi(
    val name: String,
    val value: String,
)
