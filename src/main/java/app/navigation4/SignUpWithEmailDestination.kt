/*
 * Models the email sign-up screen as a singleton destination with four parcelable actions: to
 * country selection, to congratulations, to email sign-in and to phone sign-up. Each action
 * computes its NavDirections in the route getter from the fields it holds, and only those fields
 * are parcelled. Argument-free actions are objects that write one int marker, while data-class
 * actions write their fields in a fixed order that their creator reads back in the same order;
 * changing one side without the other shifts every later read.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.CongratulationsContextModel
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction.BaseNavAction
import app.auth.navigation.SignUpWithEmailFragmentDirections

object SignUpWithEmailDestination : Destination2 {
    override val id: Int = R.id.signUpWithEmailFragment

    object SignUpSelectCountryAction : BaseNavAction<SignUpWithEmailDestination, SelectCountryDestination>(SelectCountryDestination),
        Parcelable {
        /**
         * Country selection is opened with a fresh default SelectCountryViewModel.Model and the
         * view model name "onboarding" as arguments.
         */
        override val route: androidx.navigation.NavDirections
            get() = SignUpWithEmailFragmentDirections.toSelectCountry(
                contextModel = SelectCountryViewModel.Model(),
                viewModelName = "onboarding",
            )

        @JvmField
        val CREATOR: Parcelable.Creator<SignUpSelectCountryAction> = SignUpSelectCountryActionCreator()

        class SignUpSelectCountryActionCreator : Parcelable.Creator<SignUpSelectCountryAction> {
            override fun createFromParcel(parcel: Parcel): SignUpSelectCountryAction {
                // Skips the marker int; the object carries no state.
                parcel.readInt()
                return SignUpSelectCountryAction
            }

            override fun newArray(size: Int): Array<SignUpSelectCountryAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Layout is the uid token string followed by the personal info fields written directly with no
     * class name, so the creator calls UserPersonalInfoDomainModel.CREATOR rather than
     * readParcelable.
     */
    data class ToCongratulationsAction(
        val uidToken: String,
        val userPersonalInfo: UserPersonalInfoDomainModel
    ) : BaseNavAction<SignUpWithEmailDestination, CongratulationsDestination>(CongratulationsDestination), Parcelable {
        /**
         * Token and personal info pass into CongratulationsContextModel unchanged.
         */
        override val route: androidx.navigation.NavDirections
            get() = SignUpWithEmailFragmentDirections.toCongratulations(
                contextModel = CongratulationsContextModel(
                    uidToken = uidToken,
                    userPersonalInfo = userPersonalInfo,
                )
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToCongratulationsAction> = ToCongratulationsActionCreator()
        }

        class ToCongratulationsActionCreator : Parcelable.Creator<ToCongratulationsAction> {
            /**
             * If the parcel holds a null string at the token position, the !! throws a
             * NullPointerException rather than building an action with a null token.
             */
            override fun createFromParcel(parcel: Parcel): ToCongratulationsAction {
                return ToCongratulationsAction(
                    uidToken = parcel.readString()!!,
                    userPersonalInfo = UserPersonalInfoDomainModel.CREATOR.createFromParcel(parcel)!!,
                )
            }

            override fun newArray(size: Int): Array<ToCongratulationsAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(uidToken)
            userPersonalInfo.writeToParcel(out, flags)
        }
    }

    /**
     * fromMenu selects which generated sign-in direction route returns; it is parcelled as an int,
     * 1 for true and 0 for false.
     */
    data class ToEmailSignInAction(val fromMenu: Boolean) : BaseNavAction<SignUpWithEmailDestination, SignInWithEmailDestination>(
        SignInWithEmailDestination
    ), Parcelable {
        override val route: androidx.navigation.NavDirections
            get() = fromMenu.toSignInDestination()

        /**
         * true picks the from-menu sign-in action and passes
         * goingBackPossible = true. false picks the first action with a
         * default SignInContextModel.
         */
        private fun Boolean.toSignInDestination(): androidx.navigation.NavDirections =
            if (this) SignUpWithEmailFragmentDirections.toSignInWithEmailFromMenu(
                contextModel = SignInContextModel(
                    goingBackPossible = true
                )
            ) else SignUpWithEmailFragmentDirections.toSignInWithEmail(
                contextModel = SignInContextModel()
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToEmailSignInAction> = ToEmailSignInActionCreator()
        }

        class ToEmailSignInActionCreator : Parcelable.Creator<ToEmailSignInAction> {
            override fun createFromParcel(parcel: Parcel): ToEmailSignInAction {
                // Any non-zero int reads back as true, so a written 1 becomes fromMenu = true and
                // 0 becomes false.
                return ToEmailSignInAction(fromMenu = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ToEmailSignInAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (fromMenu) 1 else 0)
        }
    }

    /**
     * Takes no arguments, so it is an object; its route opens phone sign-up via toSignUpWithPhone.
     */
    object SignUpEmptyAction : BaseNavAction<SignUpWithEmailDestination, SignUpWithPhoneDestination>(SignUpWithPhoneDestination),
        Parcelable {
        override val route: androidx.navigation.NavDirections
            get() = SignUpWithEmailFragmentDirections.toSignUpWithPhone()

        @JvmField
        val CREATOR: Parcelable.Creator<SignUpEmptyAction> = SignUpEmptyActionCreator()

        class SignUpEmptyActionCreator : Parcelable.Creator<SignUpEmptyAction> {
            override fun createFromParcel(parcel: Parcel): SignUpEmptyAction {
                parcel.readInt()
                return SignUpEmptyAction
            }

            override fun newArray(size: Int): Array<SignUpEmptyAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Marker only; SignUpEmptyActionCreator reads and discards it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class SignUpWithEmailDestinationCreator : Parcelable.Creator<SignUpWithEmailDestination> {
        override fun createFromParcel(parcel: Parcel): SignUpWithEmailDestination {
            // Discards the marker so the read position matches the single int writeToParcel wrote.
            parcel.readInt()

            return SignUpWithEmailDestination
        }

        override fun newArray(size: Int): Array<SignUpWithEmailDestination?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Singletons only write a marker; the creator skips it and returns the instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SignUpWithEmailDestination> = SignUpWithEmailDestinationCreator()
}
