/*
 * Stores the outcome of recognising one photo bucket, with its status, image link and error
 * details, as a Room row that is deleted along with its PhotoBucket parent. Description and
 * suggestion rows point back to this row through their foreign keys, so they are deleted with it.
 */
package com.jalnenor.scoutingapp.db.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

@Entity(
    tableName = "recognition_result",
    foreignKeys = [
        ForeignKey(
            entity = PhotoBucket::class,
            parentColumns = ["id"],
            childColumns = ["photoBucketId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["photoBucketId"]),
    ]
)
class RecognitionResult(): Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var photoBucketId: Long? = null

    /**
     * New results start as SUCCESS until a caller sets another status.
     */
    var status: RecognitionResultStatus = RecognitionResultStatus.SUCCESS

    /**
     * The column default fills seen for rows inserted without that column, such as rows copied by
     * a migration.
     */
    @ColumnInfo(defaultValue = "false")
    var seen = false

    var imageURL: String? = null
    var algorithmErrorCode: String? = null
    var middlewareRecognitionStatus: MiddlewareRecognitionStatus? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognitionResult> {
        override fun createFromParcel(parcel: Parcel): RecognitionResult {
            // Consumes the single int that writeToParcel writes, so the parcel's read position
            // stays in step with what was written.
            parcel.readInt()
            return RecognitionResult()
        }

        override fun newArray(size: Int): Array<RecognitionResult?> {
            return arrayOfNulls(size)
        }
    }

}
