/*
 * Defines the fullscreen image screen as a parcelable navigation destination and nests the one
 * action leading from it to JalveFenDestination. Both are singleton objects: writeToParcel puts a
 * single int marker into the Parcel. Each creator reads that int back and returns the existing
 * instance, so deserialising never makes a second copy. The action's route comes from
 * ImageFullscreenNavigation each time it is read.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.ui.ImageFullscreenNavigation
import com.jalnenor.cs.scouting.R
import navigation.NavAction

object ImageFullscreenDestination : Destination2, Parcelable {

    override val id: Int = R.id.imageFullscreenFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    /**
     * Action from the fullscreen image back to JalveFenDestination.
     */
    object ImageFullscreenDefaultDestination :
        NavAction.BaseNavAction<ImageFullscreenDestination, JalveFenDestination>(
            JalveFenDestination
        ),
        Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        /**
         * Evaluated on every access; it calls ImageFullscreenNavigation.createJalveFenAction again
         * rather than caching a result.
         */
        override val route get() = ImageFullscreenNavigation.createJalveFenAction()

        @JvmField
        val CREATOR: Parcelable.Creator<ImageFullscreenDefaultDestination> =
            object : Parcelable.Creator<ImageFullscreenDefaultDestination> {

                override fun createFromParcel(parcel: Parcel): ImageFullscreenDefaultDestination =
                    run {
                        parcel.readInt()
                        ImageFullscreenDefaultDestination
                    }

                override fun newArray(length: Int): Array<ImageFullscreenDefaultDestination?> =
                    arrayOfNulls(length)
            }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ImageFullscreenDestination> =
        object : Parcelable.Creator<ImageFullscreenDestination> {

            override fun createFromParcel(parcel: Parcel): ImageFullscreenDestination = run {
                // The int is discarded; reading it keeps the parcel position in step with what
                // writeToParcel wrote.
                parcel.readInt()
                ImageFullscreenDestination
            }

            override fun newArray(length: Int): Array<ImageFullscreenDestination?> =
                arrayOfNulls(length)
        }
}
