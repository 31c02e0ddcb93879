/*
 * Cell contract adding four text fields, a clickability flag and onClick.
 */
package app.poi.cell

interface PoiActionCellModel : PoiCellModel {
    val title: String
    val isClickable: Boolean
    val subtitle: String
    val body: String
    val footer: String

    fun onClick()
}
