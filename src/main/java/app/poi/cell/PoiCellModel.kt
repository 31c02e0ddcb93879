/*
 * Base cell contract; isTheSame compares ids only, ignoring every other property.
 */
package app.poi.cell

interface PoiCellModel {
    val id: String

    fun isTheSame(otherPoiCellModel: PoiCellModel): Boolean {
        return id == otherPoiCellModel.id
    }
}
