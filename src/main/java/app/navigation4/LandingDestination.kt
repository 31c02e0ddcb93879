/*
 * Models the landing screen as a navigation node with three outgoing actions. One is a phone
 * sign-in action that carries a single flag; the other two take no arguments and lead to
 * onboarding country selection and the default flow. Each action is Parcelable and becomes
 * generated LandingFragmentDirections only when route is read. The argument-free actions and the
 * node are Kotlin objects, so their parcels carry just a marker int and restoring them yields the
 * same instance.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import landing.LandingFragmentDirections
import navigation.NavAction.BaseNavAction

/**
 * Holds no state beyond the graph id. The nested actions name it as their source type in
 * BaseNavAction.
 */
object LandingDestination : Destination2, Parcelable {
    override val id: Int = R.id.landingFragment

    data class ToPhoneSignIn(
        val continueWithoutLoginEnabled: Boolean,
    ) : BaseNavAction<LandingDestination, SignInWithPhoneDestination>(
        SignInWithPhoneDestination.instance,
    ), Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ToPhoneSignIn> = object : Parcelable.Creator<ToPhoneSignIn> {
                override fun createFromParcel(parcel: Parcel): ToPhoneSignIn {
                    // Any non-zero int decodes to true, matching writeToParcel, which writes 1 for
                    // true and 0 for false. For example, a parcel holding 1 restores
                    // continueWithoutLoginEnabled as true.
                    return ToPhoneSignIn(
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<ToPhoneSignIn?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Wraps the flag in a new SignInContextModel on each read, so a restored action yields the
         * same directions as the original.
         */
        override val route: NavDirections
            get() = LandingFragmentDirections
                .toPhoneSignIn(
                    SignInContextModel(continueWithoutLoginEnabled),
                )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt((if (continueWithoutLoginEnabled) 1 else 0))
        }
    }

    object OnboardingCountryAction : BaseNavAction<LandingDestination, SelectCountryDestination>(
        SelectCountryDestination,
    ), Parcelable {
        /**
         * Always passes a new default SelectCountryViewModel.Model and the string "onboarding".
         * Since nothing varies, the action has no fields and can be a singleton.
         */
        override val route: NavDirections
            get() = LandingFragmentDirections.toSelectCountry(
                SelectCountryViewModel.Model(),
                "onboarding",
            )

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingCountryAction> = object : Parcelable.Creator<OnboardingCountryAction> {
            override fun createFromParcel(parcel: Parcel): OnboardingCountryAction {
                // Reads the marker only to keep the parcel position in step; its value is not
                // checked.
                parcel.readInt() // singleton marker
                return OnboardingCountryAction
            }

            override fun newArray(size: Int): Array<OnboardingCountryAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // singleton marker
        }
    }

    object ToDefaultFlowAction : BaseNavAction<LandingDestination, SignUpWithPhoneDestination>(
        SignUpWithPhoneDestination,
    ), Parcelable {
        /**
         * Calls toDefaultFlow with no arguments; the target type given to the base class is
         * SignUpWithPhoneDestination.
         */
        override val route: NavDirections
            get() = LandingFragmentDirections.toDefaultFlow()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToDefaultFlowAction> = object : Parcelable.Creator<ToDefaultFlowAction> {
            override fun createFromParcel(parcel: Parcel): ToDefaultFlowAction {
                parcel.readInt() // singleton marker
                return ToDefaultFlowAction
            }

            override fun newArray(size: Int): Array<ToDefaultFlowAction?> {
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
    val CREATOR: Parcelable.Creator<LandingDestination> = object : Parcelable.Creator<LandingDestination> {
        override fun createFromParcel(parcel: Parcel): LandingDestination {
            parcel.readInt() // singleton marker
            return LandingDestination
        }

        override fun newArray(size: Int): Array<LandingDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // singleton marker
    }
}
