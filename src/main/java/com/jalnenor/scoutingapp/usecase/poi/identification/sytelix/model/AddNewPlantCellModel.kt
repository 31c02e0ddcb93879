/*
 * Cell model for an add-plant entry. Calling addNewPlant passes the stored photoBucketId to the
 * supplied callback, and the id defaults to a fixed string.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model

import app.poi.cell.PoiCellModel

data class AddNewPlantCellModel(val photoBucketId: Long,
                                val addNewPlantAction: (Long) -> Unit,
                                override val id: String = "AddNewPlantCellModel"
): PoiCellModel {

    fun addNewPlant() = addNewPlantAction(photoBucketId)
}
