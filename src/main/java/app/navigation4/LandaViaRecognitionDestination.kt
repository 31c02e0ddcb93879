/*
 * Defines a singleton Parcelable navigation node and one action, ToSearchCustomDisease, that leads
 * to SearchCustomDiseaseDestination. The action holds two nullable codes. They are written to a
 * parcel in a fixed order and, when route is read, passed to SearchDiseaseNavigation.create inside
 * a new SearchCustomDiseaseContextModel.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.searchthreat.vo.SearchCustomDiseaseContextModel
import app.navigation.disease.SearchDiseaseNavigation
import navigation.NavAction.BaseNavAction

/**
 * Singleton destination for the landaViaRecognitionFragment node. Its parcel holds only a
 * marker int, and reading it back always returns this same instance.
 */
object LandaViaRecognitionDestination : Destination2, Parcelable {
    override val id: Int = R.id.landaViaRecognitionFragment

    data class ToSearchCustomDisease(
        val cropCode: String?,
        val selectedEppoCode: String?,
    ) : BaseNavAction<LandaViaRecognitionDestination, SearchCustomDiseaseDestination>(
        SearchCustomDiseaseDestination,
    ), Parcelable {

        /**
         * Builds fresh directions on every read. The third model argument is the literal 0, so it
         * is not part of the parcelled state and stays the same after a restore.
         */
        override val route: NavDirections
            get() = SearchDiseaseNavigation.create(
                SearchCustomDiseaseContextModel(
                    cropCode,
                    selectedEppoCode,
                    0,
                ),
            )

        companion object {
            @Suppress("unused")
            @JvmField val CREATOR: Parcelable.Creator<ToSearchCustomDisease> = object : Parcelable.Creator<ToSearchCustomDisease> {
                override fun createFromParcel(parcel: Parcel): ToSearchCustomDisease {
                    // Both strings are read in the order written, cropCode first. Because both
                    // have the same type, swapping the order here or in writeToParcel would
                    // silently exchange the two codes.
                    return ToSearchCustomDisease(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ToSearchCustomDisease?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cropCode)
            dest.writeString(selectedEppoCode)
        }
    }

    @Suppress("unused")
    @JvmField val CREATOR: Parcelable.Creator<LandaViaRecognitionDestination> = object : Parcelable.Creator<LandaViaRecognitionDestination> {
        override fun createFromParcel(parcel: Parcel): LandaViaRecognitionDestination {
            // Consumes the marker int so the read position matches what writeToParcel wrote, then
            // returns the shared object instead of building a new one.
            parcel.readInt() // singleton marker
            return LandaViaRecognitionDestination
        }

        override fun newArray(size: Int): Array<LandaViaRecognitionDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // singleton marker
    }
}
