/*
 * Builds the NavDirections for the actions that leave the sign-up-with-email screen: sign in with
 * email (plain and from the menu), country selection, congratulations, and sign-up with phone.
 * Each action that carries arguments is a private data class. It pairs a fixed action id with a
 * Bundle that is built anew on each read of arguments. The companion's factories are the only way
 * to create these classes. The phone action carries no arguments, so it uses
 * ActionOnlyNavDirections instead.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.CongratulationsContextModel
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel

import java.io.Serializable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SignUpWithEmailFragmentDirections {

    private data class ActionSignUpWithEmailFragmentToSignInWithEmailFragmentFromMenu(
        val contextModel: SignInContextModel
    ) : NavDirections {
        /**
         * This differs from the following class only in its action id; both build the same Bundle
         * from the same model.
         */
        override val actionId: Int get() = R.id.action_signUpWithEmailFragment_to_signInWithEmailFragment_fromMenu

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Checked against the declared class, so every instance takes the same branch;
            // Parcelable wins if SignInContextModel implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                // Thrown from the arguments getter, so creating the directions still succeeds and
                // the failure appears only when the arguments are read.
                throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionSignUpWithEmailFragmentToSignInWithEmailFragment(
        val contextModel: SignInContextModel
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_signUpWithEmailFragment_to_signInWithEmailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries two arguments, the country selection model and a view-model name string, and writes
     * both into one Bundle.
     */
    private data class ActionSignUpWithEmailFragmentToSelectCountryFragment(
        val contextModel: SelectCountryViewModel.Model,
        val viewModelName: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_signUpWithEmailFragment_to_selectCountryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(SelectCountryViewModel.Model::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The name is stored after the model under its own key and passed through as given,
            // including an empty string.
            result.putString("viewModelName", this.viewModelName)
            return result
        }
    }

    /**
     * The Bundle for this route holds one entry: the CongratulationsContextModel under the
     * "contextModel" key.
     */
    private data class ActionSignUpWithEmailFragmentToCongratulationsFragment(
        val contextModel: CongratulationsContextModel
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_signUpWithEmailFragment_to_congratulationsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CongratulationsContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CongratulationsContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(CongratulationsContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * A named companion, so callers write SignUpWithEmailFragmentDirections.toCongratulations(...)
     * directly; each factory returns the NavDirections interface and keeps the private class
     * hidden.
     */
    companion object SignUpWithEmailDirectionsBuilder {
        /**
         * This action has no arguments, so only its id is passed to ActionOnlyNavDirections.
         */
        fun toSignUpWithPhone(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpWithEmailFragment_to_signUpWithPhoneFragment)

        fun toSignInWithEmailFromMenu(
            contextModel: SignInContextModel
        ): NavDirections = ActionSignUpWithEmailFragmentToSignInWithEmailFragmentFromMenu(contextModel)

        fun toSignInWithEmail(
            contextModel: SignInContextModel
        ): NavDirections = ActionSignUpWithEmailFragmentToSignInWithEmailFragment(contextModel)

        /**
         * Passes both values straight into the data class; no check runs until arguments builds
         * the Bundle.
         */
        fun toSelectCountry(
            contextModel: SelectCountryViewModel.Model,
            viewModelName: String
        ): NavDirections =
            ActionSignUpWithEmailFragmentToSelectCountryFragment(contextModel, viewModelName)

        /**
         * Returns equal NavDirections for equal models, since the wrapper is a data class.
         */
        fun toCongratulations(
            contextModel: CongratulationsContextModel
        ): NavDirections = ActionSignUpWithEmailFragmentToCongratulationsFragment(contextModel)
    }
}
