/*
 * Carries a crop type's code, name and image URL and makes it Parcelable so it can be passed
 * through an Android Parcel. writeToParcel and the nested creator must keep the same three-string
 * order.
 */
package app.crop.entity

import android.os.Parcel
import android.os.Parcelable

data class CropTypeEntity constructor(
    val code: String,
    val name: String,
    val imageUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(imageUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CropTypeEntity> = CropTypeCreator()
    }

    class CropTypeCreator : Parcelable.Creator<CropTypeEntity> {

        /**
         * Reads the strings back in the order writeToParcel wrote them; a null string fails at the
         * !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): CropTypeEntity {
            return CropTypeEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CropTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
