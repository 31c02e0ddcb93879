/*
 * Describes one navigation node and its single outgoing action. Both are Parcelable so they can be
 * stored in a Bundle and restored later. The node is a Kotlin object whose parcel is only a marker
 * int. ToSearchPersonalisedSuggestion carries an optional eppoCode and a groupId; it parcels both,
 * and wraps both into generated directions each time route is read. writeToParcel and each CREATOR
 * must handle fields in the same order.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import app.sytelix.navigation.SytelixRecognitionFragmentDirections
import navigation.NavAction.BaseNavAction

/**
 * Singleton destination for the compareSytelixRecognitionFragment node. Its parcel holds only a
 * marker int.
 */
object CompareSytelixDestination : Destination2, Parcelable {
    override val id: Int = R.id.compareSytelixRecognitionFragment

    data class ToSearchPersonalisedSuggestion(
        val eppoCode: String?,
        val groupId: Int,
    ) : BaseNavAction<CompareSytelixDestination, SytelixSearchSuggestionDestination>(
        SytelixSearchSuggestionDestination,
    ), Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ToSearchPersonalisedSuggestion> = object : Parcelable.Creator<ToSearchPersonalisedSuggestion> {
                override fun createFromParcel(parcel: Parcel): ToSearchPersonalisedSuggestion {
                    // Reads a nullable string and then an int, matching the order in
                    // writeToParcel. readString returns null when null was written, so a missing
                    // eppoCode survives the round trip.
                    return ToSearchPersonalisedSuggestion(
                        parcel.readString(),
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ToSearchPersonalisedSuggestion?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Built through SytelixRecognitionFragmentDirections.actionToPersonalisedSuggestion and rebuilt on
         * every access. eppoCode may be null.
         */
        override val route: NavDirections
            get() = SytelixRecognitionFragmentDirections.actionToPersonalisedSuggestion(
                SytelixSearchCustomResultContextModel(
                    eppoCode,
                    groupId,
                ),
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eppoCode)
            dest.writeInt(groupId)
        }
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<CompareSytelixDestination> = object : Parcelable.Creator<CompareSytelixDestination> {
        override fun createFromParcel(parcel: Parcel): CompareSytelixDestination {
            // The int is read and thrown away so the parcel position moves past what writeToParcel
            // wrote. The existing object is returned, so identity checks still hold after a
            // restore.
            parcel.readInt() // singleton marker
            return CompareSytelixDestination
        }

        override fun newArray(size: Int): Array<CompareSytelixDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // singleton marker
    }
}
