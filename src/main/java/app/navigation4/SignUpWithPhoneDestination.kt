/*
 * Defines the phone sign-up node and its four outgoing actions: country prefix selection, SMS
 * verification, email sign-up and country selection. Every action, like the node, is a Kotlin
 * object with no fields. Each route getter therefore calls a generated
 * SignUpWithPhoneFragmentDirections function, and each parcel holds only a marker int. Because
 * restoring returns the existing object, a restored action can be compared with the object by
 * identity or matched in a when branch.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.auth.navigation.SignUpWithPhoneFragmentDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction.BaseNavAction

/**
 * Its graph id comes from R.id.signUpWithPhoneFragment, and LandingDestination.ToDefaultFlowAction
 * targets this object.
 */
object SignUpWithPhoneDestination : Destination2, Parcelable {
    override val id: Int = R.id.signUpWithPhoneFragment

    /**
     * Leads to CountryPrefixSelectionDestination. The generated call takes no arguments, so this
     * action carries nothing over from this screen.
     */
    object ToPrimaryAction : BaseNavAction<SignUpWithPhoneDestination, CountryPrefixSelectionDestination>(
        CountryPrefixSelectionDestination,
    ), Parcelable {
        override val route: NavDirections
            get() = SignUpWithPhoneFragmentDirections.toCountryPrefixSelection()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToPrimaryAction> = object : Parcelable.Creator<ToPrimaryAction> {
            override fun createFromParcel(parcel: Parcel): ToPrimaryAction {
                // Reading the int keeps the read length equal to what writeToParcel wrote. Any
                // value is accepted, and the shared object is returned.
                parcel.readInt() // singleton marker
                return ToPrimaryAction
            }

            override fun newArray(size: Int): Array<ToPrimaryAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the same marker used by every object in these files; the value 1 is never
            // checked on read.
            dest.writeInt(1) // singleton marker
        }
    }

    /**
     * Leads to SmsVerificationDestination without arguments, so this action passes no data to the
     * verification screen.
     */
    object ToSecondaryAction : BaseNavAction<SignUpWithPhoneDestination, SmsVerificationDestination>(
        SmsVerificationDestination,
    ), Parcelable {
        override val route: NavDirections
            get() = SignUpWithPhoneFragmentDirections.toSmsVerification()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToSecondaryAction> = object : Parcelable.Creator<ToSecondaryAction> {
            override fun createFromParcel(parcel: Parcel): ToSecondaryAction {
                parcel.readInt() // singleton marker
                return ToSecondaryAction
            }

            override fun newArray(size: Int): Array<ToSecondaryAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // singleton marker
        }
    }

    /**
     * Targets SignUpWithEmailDestination through toSignUpWithEmail and takes no arguments.
     */
    object ToHomeFromSignUpAction : BaseNavAction<SignUpWithPhoneDestination, SignUpWithEmailDestination>(
        SignUpWithEmailDestination,
    ), Parcelable {
        override val route: NavDirections
            get() = SignUpWithPhoneFragmentDirections.toSignUpWithEmail()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToHomeFromSignUpAction> = object : Parcelable.Creator<ToHomeFromSignUpAction> {
            override fun createFromParcel(parcel: Parcel): ToHomeFromSignUpAction {
                parcel.readInt() // singleton marker
                return ToHomeFromSignUpAction
            }

            override fun newArray(size: Int): Array<ToHomeFromSignUpAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // singleton marker
        }
    }

    object ToSelectCountryAction : BaseNavAction<SignUpWithPhoneDestination, SelectCountryDestination>(
        SelectCountryDestination,
    ), Parcelable {
        /**
         * Builds the same arguments as LandingDestination.OnboardingCountryAction, a fresh default
         * Model and the string "onboarding", but through this fragment's directions.
         */
        override val route: NavDirections
            get() = SignUpWithPhoneFragmentDirections.toSelectCountry(
                SelectCountryViewModel.Model(),
                "onboarding",
            )

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToSelectCountryAction> = object : Parcelable.Creator<ToSelectCountryAction> {
            override fun createFromParcel(parcel: Parcel): ToSelectCountryAction {
                parcel.readInt() // singleton marker
                return ToSelectCountryAction
            }

            override fun newArray(size: Int): Array<ToSelectCountryAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // singleton marker
        }
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SignUpWithPhoneDestination> = object : Parcelable.Creator<SignUpWithPhoneDestination> {
        override fun createFromParcel(parcel: Parcel): SignUpWithPhoneDestination {
            parcel.readInt() // singleton marker
            return SignUpWithPhoneDestination
        }

        override fun newArray(size: Int): Array<SignUpWithPhoneDestination?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the parcelled values holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // singleton marker
    }
}
