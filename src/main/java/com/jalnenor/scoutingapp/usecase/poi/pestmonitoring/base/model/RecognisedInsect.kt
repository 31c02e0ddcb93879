package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model

import com.jalnenor.scoutingapp.core.model.Component
import app.poi.cell.PoiCellModel

data class RecognisedInsect(
    val eppoCode: String?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    val value: String?,
    val color: Int,
    val positionInCollection: Int,
    val trap: Component
) : PoiCellModel {
    /**
     * Built only from eppoCode: "ABC" gives "RecognisedInsecttABC", and null gives
     * "RecognisedInsecttnull". Insects with the same code share an id.
     */
    override val id: String = "${RecognisedInsect::class.java.simpleName}t$eppoCode"

    /**
     * equals compares only the six display fields and ignores positionInCollection and trap.
     */
    override fun equals(other: Any?): Boolean =
        (other as? RecognisedInsect).let {
            it != null
                    && it.eppoCode == eppoCode
                    && it.localName == localName
                    && it.latinName == latinName
                    && it.imageUrl == imageUrl
                    && it.value == value
                    && it.color == color
        }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0, so null fields do not throw. The same six
        // fields as in equals are mixed, so equal objects get equal hashes.
        var result = eppoCode.hashCode()
        result = 31 * result + localName.hashCode()
        result = 31 * result + latinName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + color
        return result
    }
}
