/*
 * Declares a singleton destination for the consents onboarding fragment id and three parameterless
 * actions leaving it. Each action is a parcelized object whose route getter asks
 * OnboardingDirections for one generated action. Step one targets NoneDestination through the pop
 * action, step two targets email sign-up and step three targets phone sign-up. Parceling writes
 * one int, reads it back and returns the singleton.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import app.consents.adapter.OnboardingDirections
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

object ConsentsOnboardingDestination : Destination2 {

    /**
     * The generated resource id identifies this destination.
     */
    override val id: Int = R.id.consentsOnboardingFragment

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker for the singleton; the value is skipped when reading back
        out.writeInt(1)
    }

    @Parcelize
    object ConsentsStepOne : BaseNavAction<ConsentsOnboardingDestination, NoneDestination>(
        NoneDestination
    ) {
        /**
         * Unlike the other two steps, this one names NoneDestination as its target type instead of
         * a screen destination.
         */
        override val route: NavDirections get() = OnboardingDirections.popIncludingSelectCountryAction()
    }

    @Parcelize
    object ConsentsStepThree : BaseNavAction<ConsentsOnboardingDestination, SignUpWithPhoneDestination>(
        SignUpWithPhoneDestination
    ) {
        override val route: NavDirections get() = OnboardingDirections.toSignUpWithPhoneAction()
    }

    @Parcelize
    object ConsentsStepTwo : BaseNavAction<ConsentsOnboardingDestination, SignUpWithEmailDestination>(
        SignUpWithEmailDestination
    ) {
        override val route: NavDirections get() = OnboardingDirections.toSignUpWithEmailAction()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConsentsOnboardingDestination> =
        object : Parcelable.Creator<ConsentsOnboardingDestination> {
            override fun createFromParcel(parcel: Parcel): ConsentsOnboardingDestination {
                // The value is discarded; reading it only keeps the parcel in step with
                // writeToParcel.
                parcel.readInt()
                return ConsentsOnboardingDestination
            }

            // Returns a null-filled array of the requested length, as the Parcelable.Creator
            // contract allows.
            override fun newArray(size: Int): Array<ConsentsOnboardingDestination?> = arrayOfNulls(size)
        }
}
