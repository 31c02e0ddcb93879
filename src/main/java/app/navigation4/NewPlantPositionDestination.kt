/*
 * Describes the new plant position screen as a parcelable navigation destination with one action
 * to the details screen. The destination object writes a single placeholder int and restores as
 * the same singleton. ToSyteLixDetails carries four non-null fields, written in a fixed order that
 * CREATOR reads back in the same order. It builds its route from those fields on every access.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import navdirections.PhotoBucketScreenDirections
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

object NewPlantPositionDestination : Destination2 {

    override val id: Int =  R.id.newPlantPositionFragment

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value; the instance itself is a singleton
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NewPlantPositionDestination> {
        override fun newArray(size: Int) = arrayOfNulls<NewPlantPositionDestination>(size)
        override fun createFromParcel(parcel: Parcel): NewPlantPositionDestination {
            // Skip the placeholder value
            parcel.readInt()
            // The same object is returned, so identity checks against the singleton hold after
            // restore.
            return NewPlantPositionDestination
        }
    }

    data class ToSyteLixDetails(
        val poiId: Long,
        val groupId: Int,
        val mobileId: String,
        val colorPaletteIndex: Int
    ) : BaseNavAction<NewPlantPositionDestination, SytelixDetailsContext>(SytelixDetailsContext) {

        /**
         * No topRecognition is passed here, unlike the cluster screen's action of the same name,
         * so the context model uses the default it declares for that parameter.
         */
        override val route: NavDirections get() =
            PhotoBucketScreenDirections.actionToSyteLixDetails(
                contextModel = LocalPhotoBucketScreenContextModel(
                    poiId = poiId,
                    colorPaletteIndex = colorPaletteIndex,
                    mobileId = mobileId,
                    groupId = groupId,
                )
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The order is poiId, groupId, mobileId, colorPaletteIndex. No presence flags are
            // written because every field is non-null.
            out.writeLong(poiId as Long)
            out.writeInt(groupId)
            out.writeString(mobileId)
            out.writeInt(colorPaletteIndex)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToSyteLixDetails> {
                override fun newArray(size: Int) = arrayOfNulls<ToSyteLixDetails>(size)
                override fun createFromParcel(parcel: Parcel): ToSyteLixDetails {
                    val poiId = parcel.readLong()
                    val groupId = parcel.readInt()
                    // The !! throws if null is found where mobileId was expected, since mobileId
                    // is non-null in the constructor.
                    val mobileId = parcel.readString()!!
                    val colorPaletteIndex = parcel.readInt()
                    return ToSyteLixDetails(poiId, groupId, mobileId, colorPaletteIndex)
                }
            }
        }
    }


}
