/*
 * Stores one candidate identification proposed by a recognition result, with names, code,
 * probability and ranking fields, as a Room row that is removed when its RecognitionResult parent
 * is deleted. Display code can turn the stored probability into a percent label through
 * probabilityToString, while the other fields are plain stored values.
 */
package com.jalnenor.scoutingapp.db.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

import component.util.emptyString

@Entity(
    tableName = "recognition_suggestion",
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
class RecognitionSuggestion: Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var recognitionResultId: Long? = null
    var type: RecognitionSuggestionType? = null
    var localName: String? = null
    var latinName: String? = null
    var eppoCode: String? = null
    var probability: Double? = null
    var imageUrl: String? = null

    var level: String = String.emptyString()

    var groupId: Int? = null
    var rank: Int? = null

    var count: Int? = null

    /**
     * The default of 0 fills relevant and selected for rows inserted without these columns, since
     * Room stores booleans as integers.
     */
    @ColumnInfo(defaultValue = "0")
    var relevant: Boolean = false

    @ColumnInfo(defaultValue = "0")
    var selected: Boolean = false

    /**
     * Truncates the probability toward zero and appends a percent sign, so 87.9 gives "87%" and
     * 0.4 gives "0%"; returns null when no probability is stored.
     */
    fun probabilityToString(): String? {
        if(probability != null) {
            return "${probability?.toInt()}%"
        } else {
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RecognitionSuggestion> {
        override fun createFromParcel(parcel: Parcel): RecognitionSuggestion {
            // Reads back the one int that writeToParcel writes, keeping the parcel's read position
            // aligned with what was written.
            parcel.readInt()
            return RecognitionSuggestion()
        }

        override fun newArray(size: Int): Array<RecognitionSuggestion?> {
            return arrayOfNulls(size)
        }
    }

}
