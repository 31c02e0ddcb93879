/*
 * Builds the navigation requests that leave the sign-in-with-email screen. These are a
 * reset-password action with no arguments, a select-country action carrying a Model plus a view
 * model name, and a phone sign-in action carrying a SignInContextModel. Callers reach only the
 * companion factories, which return plain NavDirections. The private action classes pack their
 * fields into a Bundle when arguments is read, and they compare by value, so two requests with
 * equal fields are equal.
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
 * The private constructor leaves the companion functions as the only entry point, and no instance
 * of this class holds state.
 */
class SignInWithEmailDirections private constructor() {
    private class SignInWithEmailToPhoneAction(val contextModel: SignInContextModel) : NavDirections {
        override val actionId = R.id.action_signInWithEmailFragment_to_signInWithPhoneFragment

        /**
         * A new Bundle is built on every read. The type test looks at the declared class, not the
         * runtime object, so the same branch runs for every instance, and Parcelable wins if the
         * class implements both interfaces.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    // The "contextModel" key must match the name the destination reads the
                    // argument back under.
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    // This is reached only when the declared class implements neither interface,
                    // and the error appears when arguments is read, not when the action is
                    // created.
                    throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality rests only on contextModel, so two requests built from equal models count as
         * the same request.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is SignInWithEmailToPhoneAction -> false
            else -> when {
                contextModel != other.contextModel -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // With a single field the result is just contextModel's own hash.
            var result = contextModel.hashCode()
            return result
        }

        override fun toString() = "ActionSignInWithEmailFragmentToSignInWithPhoneFragment(contextModel=$contextModel)"
    }

    /**
     * Uses the same Bundle rules as the phone action and adds viewModelName as a plain string
     * under its own key.
     */
    private class SignInWithEmailToSelectCountryAction(val contextModel: Model, val viewModelName: String) : NavDirections {
        override val actionId = R.id.action_signInWithEmailFragment_to_selectCountryFragment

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
            other !is SignInWithEmailToSelectCountryAction -> false
            else -> when {
                contextModel != other.contextModel -> false
                viewModelName != other.viewModelName -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            // For example, a contextModel hash of 2 and a viewModelName hash of 5 give 2*31+5 =
            // 67. Swapping the field order would change the value.
            result = result * 31 + viewModelName.hashCode()
            return result
        }

        override fun toString() = "ActionSignInWithEmailFragmentToSelectCountryFragment(contextModel=$contextModel, viewModelName=$viewModelName)"
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle.
         */
        fun toResetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInWithEmailFragment_to_resetPasswordFragment)

        fun toSelectCountryFragment(contextModel: Model, viewModelName: String): NavDirections = SignInWithEmailToSelectCountryAction(contextModel, viewModelName)

        fun toSignInWithPhoneFragment(contextModel: SignInContextModel): NavDirections = SignInWithEmailToPhoneAction(contextModel)
    }
}
