/*
 * Builds the NavDirections for the actions that leave the sign-up-with-phone screen. Three of the
 * four factories return ActionOnlyNavDirections, which holds only an action id. Only country
 * selection carries arguments. It uses a private data class whose arguments getter builds a new
 * Bundle on each read.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel

import java.io.Serializable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SignUpWithPhoneFragmentDirections {

    private data class ActionSignUpWithPhoneFragmentToSelectCountryFragment(
        val contextModel: SelectCountryViewModel.Model,
        val viewModelName: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_signUpWithPhoneFragment_to_selectCountryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // SelectCountryViewModel.Model's declared supertypes fix this branch, with Parcelable
            // tried first; if the model is neither, UnsupportedOperationException is thrown when
            // the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(SelectCountryViewModel.Model::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The view-model name goes in beside the model under "viewModelName". These are the
            // same keys the email screen's country action uses.
            result.putString("viewModelName", this.viewModelName)
            return result
        }
    }

    companion object SignUpWithPhoneDirectionsBuilder {
        /**
         * The argument-free actions pass only their action id to ActionOnlyNavDirections.
         */
        fun toSignUpWithEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpWithPhoneFragment_to_signUpWithEmailFragment)

        fun toCountryPrefixSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpWithPhoneFragment_to_countryPrefixSelectionFragment)

        /**
         * Unlike the other three factories, this one needs the model and the name, which are held
         * until the arguments are read.
         */
        fun toSelectCountry(contextModel: SelectCountryViewModel.Model, viewModelName: String): NavDirections =
            ActionSignUpWithPhoneFragmentToSelectCountryFragment(contextModel, viewModelName)

        fun toSmsVerification(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpWithPhoneFragment_to_smsVerificationFragment)
    }
}
