/*
 * Room entity for a suggestion group's size and position values plus links to a photo bucket and a
 * recognition result, also Parcelable so it can be passed between Android components. Rows are
 * built from a DTO through the companion factory, and the hand-written Creator reads back exactly
 * what writeToParcel writes, field by field in the same order.
 */
package com.jalnenor.scoutingapp.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnenor.scoutingapp.networking.dto.SuggestionGroupDTO

@Entity(tableName = "suggestion_groups")
class SuggestionGroup(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Long = 0L,
        @ColumnInfo(name = "groupId")
        val groupId: Long?,
        @ColumnInfo(name = "height")
        val height: Float?,
        @ColumnInfo(name = "width")
        val width: Float?,
        @ColumnInfo(name = "x")
        val x: Float?,
        @ColumnInfo(name = "y")
        val y: Float?,
        @ColumnInfo(name = "photo_bucket_id")
        var photoBucketId: Long? = null,
        @ColumnInfo(name = "recognition_result_id")
        var recognitionResultId: Long? = null,
        @ColumnInfo(name = "inactive", defaultValue = "0")
        var inactive: Boolean = false,
        @ColumnInfo(name = "mobile_id")
        var mobileId: String? = null,
        @ColumnInfo(name = "modified_at", defaultValue = "0")
        var modifiedAt: Long? = null,
): Parcelable {
    companion object {
        /**
         * Only values the DTO carries are copied; id stays 0 so Room generates one on insert, and
         * the bucket, result, inactive and modifiedAt fields keep their defaults.
         */
        fun fromSuggestionGroupDTO(
                dto: SuggestionGroupDTO
        ): SuggestionGroup = SuggestionGroup(
                groupId = dto.groupId,
                height = dto.height,
                width = dto.width,
                x = dto.x,
                y = dto.y,
                mobileId = dto.mobileId,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionGroup> = Creator()
    }

    class Creator : Parcelable.Creator<SuggestionGroup> {
        /**
         * Reads must mirror writeToParcel's order exactly; a flag of 0 means null and any other
         * value means the number follows, so one mismatch shifts every later field.
         */
        override fun createFromParcel(`in`: Parcel) = SuggestionGroup(
                id = `in`.readLong(),
                groupId = if (`in`.readInt() == 0) null else `in`.readLong(),
                height = if (`in`.readInt() == 0) null else `in`.readFloat(),
                width = if (`in`.readInt() == 0) null else `in`.readFloat(),
                x = if (`in`.readInt() == 0) null else `in`.readFloat(),
                y = if (`in`.readInt() == 0) null else `in`.readFloat(),
                photoBucketId = if (`in`.readInt() == 0) null else `in`.readLong(),
                recognitionResultId = if (`in`.readInt() == 0) null else `in`.readLong(),
                inactive = `in`.readInt() != 0,
                mobileId = `in`.readString(),
                modifiedAt = if (`in`.readInt() == 0) null else `in`.readLong(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SuggestionGroup>(size)
    }

    /**
     * Zero: no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is a non-null Long, so it goes out without a presence flag.
        out.writeLong(id)
        if (groupId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(groupId);
        }
        if (height == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(height);
        }
        if (width == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(width);
        }
        if (x == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(x);
        }
        if (y == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(y);
        }
        if (photoBucketId == null) out.writeInt(0) else {
            out.writeInt(1)
            // These are var properties, which Kotlin cannot smart-cast after the null check, hence
            // the !!; the val fields above need none.
            out.writeLong(photoBucketId!!);
        }
        if (recognitionResultId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(recognitionResultId!!);
        }
        out.writeInt(if (inactive) 1 else 0)
        // writeString encodes null itself, so mobileId needs no flag and readString returns it as
        // null.
        out.writeString(mobileId)
        if (modifiedAt == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(modifiedAt!!);
        }
    }
}
