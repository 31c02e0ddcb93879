/*
 * Describes the phone sign-in screen as a parcelable singleton destination and nests the actions
 * that leave it. These go to country prefix selection, SMS verification, two routes to country
 * selection, phone sign-up, and email sign-in. Every action but the email one has no arguments, so
 * it follows the screen's own singleton pattern: a private constructor, a shared instance, a
 * marker int on write and a creator that returns the instance. The email action carries one flag,
 * which it writes as an int, compares on and passes to the email screen's context model.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import app.injection.SignInWithPhoneDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction

class SignInWithPhoneDestination private constructor() : Destination2 {
    companion object {
        @JvmField val instance = SignInWithPhoneDestination()
        @IdRes
        private val fragmentId = R.id.signInWithPhoneFragment

        @JvmField
        val CREATOR: Parcelable.Creator<SignInWithPhoneDestination> = SignInWithPhoneCreator()
    }

    override val id get() = fragmentId

    class SignInWithPhoneCreator : Parcelable.Creator<SignInWithPhoneDestination> {
        override fun createFromParcel(parcel: Parcel): SignInWithPhoneDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            // The marker is read and discarded, not checked. Returning instance means an
            // unparceled destination is the same object, which matters because equals is not
            // overridden here.
            return SignInWithPhoneDestination.instance
        }

        override fun newArray(size: Int): Array<SignInWithPhoneDestination?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a marker int. The creator must read exactly one int so that anything written
     * after this object in the same parcel stays aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Has no arguments, so one instance is enough. The private constructor keeps callers from
     * making others, which would not equal the shared one under the default identity equals.
     */
    class SignInOptionDestination private constructor() : NavAction.BaseNavAction<SignInWithPhoneDestination, CountryPrefixSelectionDestination>(CountryPrefixSelectionDestination) {
        companion object  {
            val instance = SignInOptionDestination()

            @JvmField
            val CREATOR: Parcelable.Creator<SignInOptionDestination> = SignInOptionCreator()
        }

        /**
         * Each argument-free action writes the same marker int, and its creator reads one int
         * back, keeping write and read in step.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override val route: NavDirections
            get() = SignInWithPhoneDirections.toCountryPrefixSelectionFragment()

        override fun describeContents(): Int {
            return 0
        }

        class SignInOptionCreator : Parcelable.Creator<SignInOptionDestination> {
            override fun createFromParcel(parcel: Parcel): SignInOptionDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                return SignInOptionDestination.instance
            }

            override fun newArray(size: Int): Array<SignInOptionDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same singleton pattern as SignInOptionDestination, with SMS verification as the target.
     */
    class SignInFlowDestination private constructor() : NavAction.BaseNavAction<SignInWithPhoneDestination, SmsVerificationDestination>(SmsVerificationDestination) {
        companion object  {
            val instance = SignInFlowDestination()

            @JvmField
            val CREATOR: Parcelable.Creator<SignInFlowDestination> = SignInFlowCreator()
        }

        override val route: NavDirections
            get() = SignInWithPhoneDirections.toSmsVerificationFragment()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SignInFlowCreator : Parcelable.Creator<SignInFlowDestination> {
            override fun createFromParcel(parcel: Parcel): SignInFlowDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                // Returns the shared instance; the marker read before it carries no data.
                return SignInFlowDestination.instance
            }

            override fun newArray(size: Int): Array<SignInFlowDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SelectCountryOnboardingDestination private constructor() : NavAction.BaseNavAction<SignInWithPhoneDestination, SelectCountryDestination>(SelectCountryDestination) {
        companion object  {
            val instance = SelectCountryOnboardingDestination()

            @JvmField
            val CREATOR: Parcelable.Creator<SelectCountryOnboardingDestination> = SelectCountryOnboardingCreator()
        }

        /**
         * Each read builds a fresh SelectCountryViewModel.Model and passes the tag "onboarding" to
         * the country selection directions.
         */
        override val route: NavDirections
            get() = SignInWithPhoneDirections.toSelectCountryFragment(
                SelectCountryViewModel.Model(), "onboarding"
            )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SelectCountryOnboardingCreator : Parcelable.Creator<SelectCountryOnboardingDestination> {
            override fun createFromParcel(parcel: Parcel): SelectCountryOnboardingDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                return SelectCountryOnboardingDestination.instance
            }

            override fun newArray(size: Int): Array<SelectCountryOnboardingDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares its target destination and arguments with SelectCountryOnboardingDestination. Only
     * the directions differ, going through toSelectCountryFragmentPop instead of
     * toSelectCountryFragment.
     */
    class SelectCountryAltDestination private constructor() : NavAction.BaseNavAction<SignInWithPhoneDestination, SelectCountryDestination>(SelectCountryDestination) {
        companion object  {
            val instance = SelectCountryAltDestination()

            @JvmField
            val CREATOR: Parcelable.Creator<SelectCountryAltDestination> = SelectCountryAltCreator()
        }

        override val route: NavDirections
            get() = SignInWithPhoneDirections.toSelectCountryFragmentPop(
                SelectCountryViewModel.Model(), "onboarding"
            )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SelectCountryAltCreator : Parcelable.Creator<SelectCountryAltDestination> {
            override fun createFromParcel(parcel: Parcel): SelectCountryAltDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                return SelectCountryAltDestination.instance
            }

            override fun newArray(size: Int): Array<SelectCountryAltDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leads from phone sign-in to the phone sign-up destination, again as a shared argument-free
     * instance.
     */
    class SignInOtherDestination private constructor() : NavAction.BaseNavAction<SignInWithPhoneDestination, SignUpWithPhoneDestination>(SignUpWithPhoneDestination) {
        companion object  {
            val instance = SignInOtherDestination()

            @JvmField
            val CREATOR: Parcelable.Creator<SignInOtherDestination> = SignInOtherCreator()
        }

        /**
         * Directions to the phone sign-up fragment, built on each access.
         */
        override val route: NavDirections
            get() = SignInWithPhoneDirections.toSignUpWithPhoneFragment()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SignInOtherCreator : Parcelable.Creator<SignInOtherDestination> {
            override fun createFromParcel(parcel: Parcel): SignInOtherDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                return SignInOtherDestination.instance
            }

            override fun newArray(size: Int): Array<SignInOtherDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only action here with state: one flag saying whether continuing without login is
     * possible. route, writeToParcel, equals and hashCode all use it.
     */
    class EmailSignInDestination(private val continueWithoutLoginEnabled: Boolean) : NavAction.BaseNavAction<SignInWithPhoneDestination, SignInWithEmailDestination>(SignInWithEmailDestination) {

        override val route: NavDirections
            get() = SignInWithPhoneDirections.toSignInWithEmailFragment(
                contextModel = SignInContextModel(continueWithoutLoginPossible = continueWithoutLoginEnabled)
            )

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the flag as 1 for true and 0 for false.
            out.writeInt(if(continueWithoutLoginEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two email actions are equal when their flags match, so a true action and a false action
         * are distinct.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmailSignInDestination) return false
            return continueWithoutLoginEnabled == other.continueWithoutLoginEnabled
        }

        override fun hashCode(): Int {
            // Matches equals: true hashes to 1 and false to 0, so equal flags always give equal
            // hashes.
            return if (continueWithoutLoginEnabled) 1 else 0
        }

        override fun toString(): String {
            return "ToEmailSignIn(continueWithoutLoginEnabled=$continueWithoutLoginEnabled)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmailSignInDestination> = EmailSignInCreator()
        }

        class EmailSignInCreator : Parcelable.Creator<EmailSignInDestination> {
            override fun createFromParcel(parcel: Parcel): EmailSignInDestination {
                // Any nonzero value reads as true, so 1 from writeToParcel restores true and 0
                // restores false.
                return EmailSignInDestination(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EmailSignInDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
