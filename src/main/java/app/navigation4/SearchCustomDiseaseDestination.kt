/*
 * Describes the custom disease search screen and the one action leading from it back towards
 * point-of-interest details. Both are Parcelable singletons: writeToParcel stores a single
 * placeholder int, and the creator consumes it and hands back the same object, so a restored value
 * is identical to the original.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation5.NavActions
import com.jalnenor.cs.scouting.R
import navigation.NavAction

object SearchCustomDiseaseDestination : Destination2 {

    override val id: Int = R.id.searchCustomDiseaseFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SearchCustomDiseaseDestination> =
        object : Parcelable.Creator<SearchCustomDiseaseDestination> {
            override fun createFromParcel(parcel: Parcel): SearchCustomDiseaseDestination {
                parcel.readInt()
                return SearchCustomDiseaseDestination
            }

            override fun newArray(size: Int): Array<SearchCustomDiseaseDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any change here needs a matching change in createFromParcel, which reads exactly one
        // int.
        out.writeInt(1)
    }

    /**
     * Typed to target DiseaseIdentificationPoiDetailsDestination, while its route comes from
     * NavActions.backToPoiDetailsAction(). Changing one does not change the other.
     */
    object SearchCustomDiseaseMenuDestination :
        NavAction.BaseNavAction<SearchCustomDiseaseDestination, DiseaseIdentificationPoiDetailsDestination>(
            DiseaseIdentificationPoiDetailsDestination
        ) {

        /**
         * Calls NavActions each time the route is read; no arguments are passed, so the action
         * carries no state to parcel.
         */
        override val route: NavDirections
            get() = NavActions.backToPoiDetailsAction()

        @JvmField
        val CREATOR: Parcelable.Creator<SearchCustomDiseaseMenuDestination> =
            object : Parcelable.Creator<SearchCustomDiseaseMenuDestination> {
                override fun createFromParcel(parcel: Parcel): SearchCustomDiseaseMenuDestination {
                    // Consumes the placeholder int so that later reads from the same parcel start
                    // at the right position.
                    parcel.readInt()
                    return SearchCustomDiseaseMenuDestination
                }

                override fun newArray(size: Int): Array<SearchCustomDiseaseMenuDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
