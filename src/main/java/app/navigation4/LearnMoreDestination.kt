/*
 * Declares a singleton destination for the learn-more fragment id and one action that opens a
 * photo tip. The action carries a photo id and a photo list and wraps both in a
 * PhotoTipFullscreenContextModel each time its route is read. The destination itself parcels as
 * one int marker, which CREATOR reads back before returning the same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.LearnMorePhoto
import com.jalnenor.scoutingapp.models.navigation.PhotoTipFullscreenContextModel
import kotlinx.parcelize.Parcelize
import app.navigation.phototip.PhotoTipFragmentDirections
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

object LearnMoreDestination : Destination2 {

    override val id: Int = R.id.learnMoreFragment

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker for the singleton; the value is skipped when reading back
        out.writeInt(1)
    }

    /**
     * Both constructor fields go into the parcel code that Parcelize generates, so LearnMorePhoto
     * has to be a type Parcelize can write.
     */
    @Parcelize
    data class ShowPhotoTip(
        private val photoId: Int,
        private val photos: List<LearnMorePhoto>
    ) : BaseNavAction<LearnMoreDestination, PhotoTipContextMenuItem>(
        PhotoTipContextMenuItem
    ) {
        /**
         * photoId and photos pass through unchanged, and nothing here checks that the id matches
         * an entry in the list.
         */
        override val route: NavDirections get() = PhotoTipFragmentDirections.actionLearnMoreToPhotoTip(
            PhotoTipFullscreenContextModel(photoId, photos)
        )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LearnMoreDestination> =
        object : Parcelable.Creator<LearnMoreDestination> {
            // The int that writeToParcel wrote is read and discarded here, and the existing
            // singleton is returned.
            override fun createFromParcel(parcel: Parcel): LearnMoreDestination {
                parcel.readInt()
                return LearnMoreDestination
            }

            override fun newArray(size: Int): Array<LearnMoreDestination?> = arrayOfNulls(size)
        }
}
