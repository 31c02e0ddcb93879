/*
 * Declares a singleton navigation destination for the congratulations fragment id, plus one action
 * from it toward email sign-in. The object parcels as one int marker, and CREATOR consumes that
 * int and hands back the same object, so a round trip yields this instance rather than a copy.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections
import app.auth.navigation.SignInFragmentDirections

object CongratulationsDestination : Destination2 {

    override val id: Int = R.id.congratulationsFragment

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker for the singleton; the value is skipped when reading back
        out.writeInt(1)
    }

    @Parcelize
    data class ToEmailSignIn(
        private val fromMenu: Boolean
    ) : BaseNavAction<CongratulationsDestination, SignInWithEmailDestination>(
        SignInWithEmailDestination
    ) {
        /**
         * This getter runs on every read, so each access builds fresh directions from fromMenu.
         */
        override val route: NavDirections get() = createSignInRequest(fromMenu = fromMenu)

        /**
         * When fromMenu is true, it picks the from-menu route with SignInContextModel(false). When
         * it is false, it picks the plain route with the model's default arguments.
         */
        private fun createSignInRequest(fromMenu: Boolean): NavDirections =
            if (fromMenu) {
                SignInFragmentDirections.toSignInWithEmailFromMenu(SignInContextModel(false))
            } else {
                SignInFragmentDirections.toSignInWithEmail(SignInContextModel())
            }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CongratulationsDestination> =
        object : Parcelable.Creator<CongratulationsDestination> {
            override fun createFromParcel(parcel: Parcel): CongratulationsDestination {
                // Reading the marker keeps the parcel position in step with what writeToParcel
                // wrote.
                parcel.readInt()
                return CongratulationsDestination
            }

            override fun newArray(size: Int): Array<CongratulationsDestination?> = arrayOfNulls(size)
        }
}
