/*
 * Describes the new plant weed search screen as a parcelable navigation destination with one
 * action to the new plant position screen. The destination writes one placeholder int and restores
 * as the same singleton. The action writes only the new plant uid and wraps it in
 * NewPlantContextModel whenever route is read.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.NewPlantContextModel
import navdirections.NewPlantDirections
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

object NewPlantSearchWeedDestination : Destination2 {

    override val id: Int =  R.id.newPlantSearchWeedFragment

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value; the instance itself is a singleton
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NewPlantSearchWeedDestination> {
        override fun newArray(size: Int) = arrayOfNulls<NewPlantSearchWeedDestination>(size)
        override fun createFromParcel(parcel: Parcel): NewPlantSearchWeedDestination {
            // Skip the placeholder value
            parcel.readInt()
            // Returning the object itself keeps a single shared destination instance across
            // parcelling.
            return NewPlantSearchWeedDestination
        }
    }

    /**
     * The uid is the only state carried to the next screen. It is non-null, so both the route and
     * the parcel treat it as required.
     */
    data class ToNewPlantPosition(
        val uid: String,
    ) : BaseNavAction<NewPlantSearchWeedDestination, NewPlantPositionDestination>(NewPlantPositionDestination) {

        override val route: NavDirections get() =
            NewPlantDirections.actionToNewPlantPosition(NewPlantContextModel(newPlantUid = uid))

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(uid)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToNewPlantPosition> {
                override fun newArray(size: Int) = arrayOfNulls<ToNewPlantPosition>(size)
                override fun createFromParcel(parcel: Parcel): ToNewPlantPosition {
                    // The cast to String throws if the parcel yields null at this position.
                    val uid = parcel.readString() as String
                    return ToNewPlantPosition(uid)
                }
            }
        }
    }


}
