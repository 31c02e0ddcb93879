/*
 * Describes the DorlaLor screen as a parcelable singleton object and nests one action from it that
 * carries an optional selectedEppoCode to the custom weed search. The destination writes only a
 * marker int, while the action writes its code as a nullable string. Each creator reads back
 * exactly what its writeToParcel wrote, in the same order.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import app.di.dorlalor.DorlaLorDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import navigation.NavAction

object DorlaLorDestination : Destination2 {
    @IdRes
    private val fragmentId = R.id.dorlaLorFragment

    @JvmField
    val CREATOR: Parcelable.Creator<DorlaLorDestination> = DorlaLorCreator()

    override val id get() = fragmentId

    class DorlaLorCreator : Parcelable.Creator<DorlaLorDestination> {
        override fun createFromParcel(parcel: Parcel): DorlaLorDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            return DorlaLorDestination
        }

        override fun newArray(size: Int): Array<DorlaLorDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * The base type's constructor gets the package-level SearchCustomWeedDestination. The full
     * name is needed because inside this class the short name would resolve to the nested class
     * itself.
     */
    class SearchCustomWeedDestination(
        val selectedEppoCode: String?
    ) : NavAction.BaseNavAction<DorlaLorDestination, app.navigation4.SearchCustomWeedDestination>(app.navigation4.SearchCustomWeedDestination) {

        /**
         * Builds new directions on each access, wrapping selectedEppoCode, which may be null,
         * together with 0 in the context model.
         */
        override val route: NavDirections
            get() = DorlaLorDirections.actionToSearchCustomWeed(
                contextModel = SearchCustomResultContextModel(selectedEppoCode, 0)
            )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(selectedEppoCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchCustomWeedDestination) return false
            return selectedEppoCode == other.selectedEppoCode
        }

        override fun hashCode(): Int {
            // A null code hashes to 0, in line with equals treating two null codes as equal.
            return selectedEppoCode?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ToSearchCustomWeed(selectedEppoCode=$selectedEppoCode)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchCustomWeedDestination> = SearchCustomWeedCreator()
        }

        class SearchCustomWeedCreator : Parcelable.Creator<SearchCustomWeedDestination> {
            override fun createFromParcel(parcel: Parcel): SearchCustomWeedDestination {
                // writeString accepts null and readString gives null back, so a missing code
                // survives the round trip.
                val eppoCode = parcel.readString()
                return SearchCustomWeedDestination(eppoCode)
            }

            override fun newArray(size: Int): Array<SearchCustomWeedDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
