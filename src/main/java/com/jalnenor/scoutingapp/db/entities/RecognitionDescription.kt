/*
 * Holds one named numeric measurement and its unit for a recognition_result row; deleting that
 * parent row removes its descriptions through the cascade, and the index on recognitionResultId
 * serves lookups by parent.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "recognition_description",
    foreignKeys = [
        ForeignKey(
            entity = RecognitionResult::class,
            parentColumns = ["id"],
            childColumns = ["recognitionResultId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["recognitionResultId"])]

)
class RecognitionDescription {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var recognitionResultId: Long? = null

    var key: String? = null
    var value: Double? = null
    var unit: String? = null

}
