/*
 * Describes a drawn weed box by its position, size, colour, selection state and optional
 * identifiers, and derives its centre. It is Parcelable, so writeToParcel and the creator must
 * read and write the fields in the same order. Nullable numbers are written as a presence flag
 * followed by the value. Strings need no flag because Parcel writes null strings itself.
 */
package app.poi.sytelix

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class WeedBoundingBox constructor(
        private val startX: Float,
        private val startY: Float,
        private val width: Float,
        private val height: Float,
        val color: Int,
        private val contentDescription: String?,
        val selected: Boolean = false,
        val poiId: Long?,
        val groupId: Int?,
        val mobileId: String?,
        val colorIndex: Int?
) : Parcelable {
        /**
         * The centre is computed from the corner and size. For example, startX 10 and width 4 give
         * centerX 12. It is not written to the parcel; it is computed again when the creator
         * rebuilds the box.
         */
        val centerX: Float = startX + width / 2
        val centerY: Float = startY + height / 2

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeFloat(startX)
                out.writeFloat(startY)
                out.writeFloat(width)
                out.writeFloat(height)
                out.writeInt(color)
                out.writeString(contentDescription)
                // The boolean is stored as 1 or 0; the reader treats any non-zero value as true.
                out.writeInt(if(selected) 1 else 0)
                // A flag of 1 is followed by the value; a flag of 0 has nothing after it, so null
                // survives the round trip.
                if(poiId != null) {
                        out.writeInt(1)
                        out.writeLong(poiId)
                } else {
                      out.writeInt(0)
                }
                if(groupId != null) {
                        out.writeInt(1)
                        out.writeInt(groupId)
                } else {
                      out.writeInt(0)
                }
                out.writeString(mobileId)
                if(colorIndex != null) {
                        out.writeInt(1)
                        out.writeInt(colorIndex)
                } else {
                      out.writeInt(0)
                }
        }

        override fun describeContents() = 0

        /** Parcelable [Creator] for this type. */
        class BoundingBoxCreator : Creator<WeedBoundingBox> {
                override fun createFromParcel(parcel: Parcel): WeedBoundingBox {
                        // Named arguments are evaluated in the order they are written, so this
                        // list must match the write order exactly. Reordering it would read the
                        // wrong bytes into each field.
                        return WeedBoundingBox(
                               startX = parcel.readFloat(),
                               startY = parcel.readFloat(),
                               width = parcel.readFloat(),
                               height = parcel.readFloat(),
                               color = parcel.readInt(),
                               contentDescription = parcel.readString(),
                               selected = parcel.readInt() != 0,
                               poiId = if(parcel.readInt() == 0) null else parcel.readLong(),
                               groupId = if(parcel.readInt() == 0) null else parcel.readInt(),
                               mobileId = parcel.readString(),
                               colorIndex = if(parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<WeedBoundingBox?> = arrayOfNulls(size)
        }


        companion object {
                @JvmField
                val CREATOR: Creator<WeedBoundingBox> = BoundingBoxCreator()
        }
}
