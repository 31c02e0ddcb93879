/*
 * Describes the location and crops settings screen and its single action to country selection,
 * both as Parcelable singletons. Each writes one placeholder int, and its creator reads that int
 * back before returning the existing object, so restoring never creates a second instance. The
 * action's route comes from LocationAndCropsSettingsFragmentDirections rather than from the shared
 * NavigationDirections.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.locationcrops.LocationAndCropsSettingsFragmentDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction

object LocationAndCropsSettingsDestination : Destination2 {

    override val id: Int = R.id.locationAndCropsSettingsFragment

    @JvmField
    val CREATOR: Parcelable.Creator<LocationAndCropsSettingsDestination> =
        object : Parcelable.Creator<LocationAndCropsSettingsDestination> {
            override fun createFromParcel(parcel: Parcel): LocationAndCropsSettingsDestination {
                // Discarding the value still matters: skipping the read would leave the parcel
                // positioned on this int for whoever reads next.
                parcel.readInt()
                return LocationAndCropsSettingsDestination
            }

            override fun newArray(size: Int): Array<LocationAndCropsSettingsDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Action from this screen to country selection. The route builds new directions on every
     * access, with a default context model and the "menu" argument.
     */
    object SelectCountryMenuDestination :
        NavAction.BaseNavAction<LocationAndCropsSettingsDestination, SelectCountryDestination>(SelectCountryDestination) {

        override val route: NavDirections
            get() = LocationAndCropsSettingsFragmentDirections.actionToSelectCountryFragment(
                SelectCountryViewModel.Model(),
                "menu"
            )

        @JvmField
        val CREATOR: Parcelable.Creator<SelectCountryMenuDestination> =
            object : Parcelable.Creator<SelectCountryMenuDestination> {
                override fun createFromParcel(parcel: Parcel): SelectCountryMenuDestination {
                    // Same placeholder contract as the screen object above: read one int, then
                    // return the singleton.
                    parcel.readInt()
                    return SelectCountryMenuDestination
                }

                override fun newArray(size: Int): Array<SelectCountryMenuDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The written value is never checked on read, only its presence, so this must stay a
            // single int to match createFromParcel.
            out.writeInt(1)
        }
    }
}
