/*
 * Represents the personalised search-suggestion screen as a singleton destination and defines a
 * closed set of results it can produce: a selected SearchResult or a cleared state. Selected
 * parcels the search result's own fields directly, while Cleared and the destination parcel a
 * single int marker that their creators skip before returning the shared instance.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.SearchResult

object SytelixSearchSuggestionDestination : Destination2 {
    override val id: Int = R.id.sytelixSearchPersonalisedSuggestionFragment

    /**
     * Being sealed, Selected and Cleared are the only subtypes, so a when over SytelixSearchAction
     * can be exhaustive.
     */
    sealed class SytelixSearchAction : Destination<SytelixSearchSuggestionDestination> {
        data class Selected(val result: SearchResult) : SytelixSearchAction(), Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Selected> = SelectedCreator()
            }

            class SelectedCreator : Parcelable.Creator<Selected> {
                /**
                 * Reads the result with SearchResult.CREATOR because writeToParcel wrote its
                 * fields directly, with no class name in front.
                 */
                override fun createFromParcel(parcel: Parcel): Selected = Selected(SearchResult.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<Selected?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                result.writeToParcel(out, flags)
            }
        }

        object Cleared : SytelixSearchAction(), Parcelable {
            @JvmField
            val CREATOR: Parcelable.Creator<Cleared> = ClearedCreator()

            class ClearedCreator : Parcelable.Creator<Cleared> {
                override fun createFromParcel(parcel: Parcel): Cleared {
                    // Skips the marker written by writeToParcel below.
                    parcel.readInt()
                    return Cleared
                }

                override fun newArray(size: Int): Array<Cleared?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Singletons only write a marker; the creator skips it and returns the instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Reads the marker int and returns the shared instance; no state is stored.
     */
    class DestinationCreator : Parcelable.Creator<SytelixSearchSuggestionDestination> {
        override fun createFromParcel(parcel: Parcel): SytelixSearchSuggestionDestination {
            parcel.readInt()
            return SytelixSearchSuggestionDestination
        }

        override fun newArray(size: Int): Array<SytelixSearchSuggestionDestination?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SytelixSearchSuggestionDestination> = DestinationCreator()
}
