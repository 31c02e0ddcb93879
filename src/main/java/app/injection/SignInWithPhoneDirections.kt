/*
 * Builds the navigation requests that leave the sign-in-with-phone screen. Country prefix
 * selection, phone sign-up and SMS verification take no arguments and use ActionOnlyNavDirections.
 * The email sign-in action wraps a SignInContextModel, and two select-country actions wrap a Model
 * and a view model name. Those two differ only in action id and text form, so a destination
 * receives the same Bundle from either. Each private action class packs its fields into a Bundle
 * on demand and compares by value.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel.Model
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and callers see
 * only NavDirections, never the concrete action classes.
 */
class SignInWithPhoneDirections private constructor() {
    private class SignInWithPhoneToEmailAction(val contextModel: SignInContextModel) : NavDirections {
        override val actionId = R.id.action_signInWithPhoneFragment_to_signInWithEmail

        /**
         * A new Bundle is built on every read. The branch depends on SignInContextModel's declared
         * class, so it is the same for every instance, and Parcelable is tried before
         * Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    // The key must match the argument name the email sign-in destination reads.
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    // The failure is deferred until arguments is read, and it happens only if the
                    // class implements neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality checks the exact class first, so a request for a different action with an equal
         * model is never equal to this one.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is SignInWithPhoneToEmailAction -> false
            else -> when {
                contextModel != other.contextModel -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // With one field, the hash is simply contextModel's hash.
            var result = contextModel.hashCode()
            return result
        }

        override fun toString() = "ActionSignInWithPhoneFragmentToSignInWithEmail(contextModel=$contextModel)"
    }

    /**
     * Packs the Model with the same Parcelable-then-Serializable rule, then adds viewModelName.
     */
    private class SignInWithPhoneToSelectCountryAction(val contextModel: Model, val viewModelName: String) : NavDirections {
        override val actionId = R.id.action_signInWithPhoneFragment_to_selectCountryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Model::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Model::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(Model::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // viewModelName is stored as a plain string after contextModel, and the order of
                // puts does not affect lookup by key.
                result.putString("viewModelName", this.viewModelName)
                return result
            }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is SignInWithPhoneToSelectCountryAction -> false
            else -> when {
                contextModel != other.contextModel -> false
                viewModelName != other.viewModelName -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            // For example, a contextModel hash of 3 and a viewModelName hash of 4 give 3*31+4 =
            // 97. This keeps hashCode consistent with equals, which checks the same two fields.
            result = result * 31 + viewModelName.hashCode()
            return result
        }

        override fun toString() = "ActionSignInWithPhoneFragmentToSelectCountryFragment(contextModel=$contextModel, viewModelName=$viewModelName)"
    }

    /**
     * Its arguments are identical to the plain select-country action, so any difference in what
     * navigation does comes from actionId alone.
     */
    private class SignInWithPhoneToSelectCountryPopAction(val contextModel: Model, val viewModelName: String) : NavDirections {
        override val actionId = R.id.action_signInWithPhoneFragment_to_selectCountryFragment_pop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Model::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Model::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(Model::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("viewModelName", this.viewModelName)
                return result
            }

        override fun equals(other: Any?) = when {
            this === other -> true
            // Because the type test names this exact class, a pop request and a plain
            // select-country request with equal fields are not equal.
            other !is SignInWithPhoneToSelectCountryPopAction -> false
            else -> when {
                contextModel != other.contextModel -> false
                viewModelName != other.viewModelName -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            // Mixes the two fields in the same order as equals checks them, with the same 31
            // multiplier as the plain action, so equal field values give equal hashes across both
            // classes even though equals keeps them apart.
            result = result * 31 + viewModelName.hashCode()
            return result
        }

        override fun toString() = "ActionSignInWithPhoneFragmentToSelectCountryFragmentPop(contextModel=$contextModel, viewModelName=$viewModelName)"
    }

    companion object {
        fun toCountryPrefixSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInWithPhoneFragment_to_countryPrefixSelectionFragment)

        fun toSelectCountryFragment(contextModel: Model, viewModelName: String): NavDirections = SignInWithPhoneToSelectCountryAction(contextModel, viewModelName)

        /**
         * Takes the same arguments as toSelectCountryFragment and differs only in the action it
         * points to.
         */
        fun toSelectCountryFragmentPop(contextModel: Model, viewModelName: String): NavDirections = SignInWithPhoneToSelectCountryPopAction(contextModel, viewModelName)

        fun toSignInWithEmailFragment(contextModel: SignInContextModel): NavDirections = SignInWithPhoneToEmailAction(contextModel)

        /**
         * The sign-up and SMS verification routes pass no arguments, so any data those screens
         * need must come from elsewhere.
         */
        fun toSignUpWithPhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInWithPhoneFragment_to_signUpWithPhoneFragment)

        fun toSmsVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInWithPhoneFragment_to_smsVerificationFragment)
    }
}
