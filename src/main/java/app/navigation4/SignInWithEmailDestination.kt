package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.injection.SignInWithEmailDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction

/**
 * Singleton destination for email sign-in. Its actions below open the start screen, phone sign-in
 * and country selection.
 */
object SignInWithEmailDestination : Destination2 {
    override val id: Int
        get() = R.id.signInWithEmailFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SignInWithEmailDestination> = object : Parcelable.Creator<SignInWithEmailDestination> {
        override fun createFromParcel(parcel: Parcel) = SignInWithEmailDestination.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<SignInWithEmailDestination>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Data-free action typed toward ResetPasswordDestination. Its route is the email sign-in start
     * screen.
     */
    object SignInWithEmailStartDestination : NavAction.BaseNavAction<SignInWithEmailDestination, ResetPasswordDestination>(ResetPasswordDestination) {
        override val route: NavDirections get() {
            return SignInWithEmailDirections.factory.signInWithEmailStart()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SignInWithEmailStartDestination> = object : Parcelable.Creator<SignInWithEmailStartDestination> {
            override fun createFromParcel(parcel: Parcel) = SignInWithEmailStartDestination.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SignInWithEmailStartDestination>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Carries one flag into the sign-in context that controls whether continuing without login is
     * offered.
     */
    class PhoneSignInDestination(
        private val continueWithoutLoginEnabled: Boolean
    ) : NavAction.BaseNavAction<SignInWithEmailDestination, SignInWithPhoneDestination>(SignInWithPhoneDestination.instance) {
        override val route get() = SignInWithEmailDirections.factory.signIn(SignInContextModel(continueWithoutLoginEnabled))

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhoneSignInDestination> = object : Parcelable.Creator<PhoneSignInDestination> {
                // Any non-zero int reads as true. writeToParcel only ever writes 1 or 0.
                override fun createFromParcel(parcel: Parcel) =
                    PhoneSignInDestination(parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<PhoneSignInDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneSignInDestination) return false
            if (continueWithoutLoginEnabled != other.continueWithoutLoginEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            // Mirrors the parcel encoding: true hashes to 1, false to 0.
            return if (continueWithoutLoginEnabled) 1 else 0
        }

        override fun toString(): String {
            return "ToPhoneSignIn(continueWithoutLoginEnabled=$continueWithoutLoginEnabled)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (continueWithoutLoginEnabled) 1 else 0)
        }
    }

    /**
     * Opens country selection with a default model and the fixed source tag "onboarding". Changing
     * that string changes what the receiving screen is told.
     */
    object SelectCountryOnboardingDestination : NavAction.BaseNavAction<SignInWithEmailDestination, SelectCountryDestination>(SelectCountryDestination) {
        override val route: NavDirections get() {
            return SignInWithEmailDirections.factory.selectCountry(SelectCountryViewModel.Model(), "onboarding")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectCountryOnboardingDestination> = object : Parcelable.Creator<SelectCountryOnboardingDestination> {
            override fun createFromParcel(parcel: Parcel) = SelectCountryOnboardingDestination.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<SelectCountryOnboardingDestination>(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Same marker as the other singletons. The parameter name differs, but it is still the
         * parcel being written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
