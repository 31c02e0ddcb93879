/*
 * Builds the navigation directions the landing fragment uses: a shared start action, an
 * argument-free sign-up action, and two private NavDirections classes that carry a context model
 * to sign-in or to country selection. Each argument-carrying class packs its fields into a Bundle
 * whenever arguments is read and implements value equality over those same fields. Callers obtain
 * instances only through the companion's factory methods, since the outer constructor is private.
 */
package landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import java.io.Serializable

class LandingFragmentDirections private constructor() {
    companion object /* Actions */ {
        /**
         * Delegates to the shared NavigationDirections start action rather than a landing-specific
         * action id.
         */
        fun getDefaultAction(): NavDirections {
            return NavigationDirections.start()
        }

        fun toSelectCountry(
            contextModel: SelectCountryViewModel.Model,
            viewModelName: kotlin.String
        ): NavDirections {
            return ActionLandingFragmentToSelectCountryFragment(contextModel, viewModelName)
        }

        fun toPhoneSignIn(contextModel: SignInContextModel): NavDirections {
            return ActionLandingFragmentToSignIn(contextModel)
        }

        fun toDefaultFlow(): NavDirections {
            // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
            return ActionOnlyNavDirections(R.id.action_landingFragment_to_signUp)
        }
    }

    private class ActionLandingFragmentToSignIn(
        private val contextModel: SignInContextModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_landingFragment_to_signIn

        override val arguments: Bundle
            /**
             * Suppression is needed because the compiler cannot see that the runtime type check
             * below guarantees the cast.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check inspects the class, not the instance, so every call takes the same
                // branch; Parcelable wins when a type implements both interfaces, and a type with
                // neither throws when arguments is read, not when the direction is built.
                if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    // The receiving destination must read the model under this same "contextModel"
                    // key.
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SignInContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Value equality means two directions built from equal models are interchangeable wherever
         * they are compared or hashed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLandingFragmentToSignIn) return false
            if (contextModel != other.contextModel) return false
            return true
        }

        override fun hashCode(): Int = contextModel.hashCode()

        override fun toString(): String = "ActionLandingFragmentToSignIn(contextModel=$contextModel)"
    }

    private class ActionLandingFragmentToSelectCountryFragment(
        private val contextModel: SelectCountryViewModel.Model,
        private val viewModelName: kotlin.String
    ) : NavDirections {
        override val actionId: Int = R.id.action_landingFragment_to_selectCountryFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectCountryViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // viewModelName is stored under its own key after the model, whichever branch
                // packed the model.
                result.putString("viewModelName", this.viewModelName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLandingFragmentToSelectCountryFragment) return false
            if (contextModel != other.contextModel) return false
            if (viewModelName != other.viewModelName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            // Combines with the usual 31 multiplier: model hash h and name hash n give 31*h + n,
            // wrapping silently on Int overflow.
            result = 31 * result + (viewModelName.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionLandingFragmentToSelectCountryFragment(contextModel=$contextModel," +
                    " viewModelName=$viewModelName)"
    }
}
