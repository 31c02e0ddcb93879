/*
 * Builds the NavDirections that leave the start fragment: the start destination, the intro screen
 * without arguments, app-language onboarding and country onboarding. The last two return private
 * data classes, so callers see only NavDirections and get field-based equality. Each arguments
 * read builds a new Bundle. The contextModel is stored as Parcelable or Serializable depending on
 * its declared class, and building the Bundle throws if the class is neither.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.screen.language.model.AppLanguageContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel

import java.io.Serializable

import app.attributes.NavigationDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation actions leaving the start fragment.
 */
class NavigationActions {

    /**
     * Every factory here returns a NavDirections; arguments are packed into a Bundle only when b() is
     * called.
     */
    companion object NavigationActionsFactory {

        /**
         * Gets the navigation directions provided by [NavigationDirections]
         */
        fun getStartDestination(): NavDirections = NavigationDirections.start()

        /**
         * Creates intro fragment navigation action
         */
        fun toIntroFragment(): NavDirections {
            // Action without arguments
            return ActionOnlyNavDirections(R.id.action_startFragment_to_introFragment)
        }

        /**
         * Creates app language onboarding fragment navigation action
         */
        fun toAppLanguageOnboarding(
            contextModel: AppLanguageContextModel,
        ): NavDirections {
            // The model is kept in the instance. It is packed into a Bundle only when arguments is
            // read.
            return ActionStartFragmentToAppLanguageOnboardingFragment(contextModel)
        }

        /**
         * Creates onboarding fragment navigation action
         */
        fun toOnboarding(
            contextModel: SelectCountryViewModel.Model,
            viewModelName: String,
        ): NavDirections {
            // The two values end up under the keys contextModel and viewModelName in the argument
            // Bundle.
            return ActionStartFragmentToOnboarding(contextModel, viewModelName)
        }
    }

    // Private implementation of actionStartFragmentToOnboarding

    /**
     * Navigation action implementation for OnboardingFragment
     */
    private data class ActionStartFragmentToOnboarding(
        val contextModel: SelectCountryViewModel.Model,
        val viewModelName: String,
    ) : NavDirections {
        /**
         * The action id is the same for every instance. Only the arguments differ between two
         * directions.
         */
        override val actionId: Int = R.id.action_startFragment_to_onboarding


        /**
         * This is a getter, not a stored value, so each read allocates and fills a fresh Bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime instance. A type that is both
            // Parcelable and Serializable takes this branch.
            if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                // Java enums implement Serializable, so an enum model lands here. That is why the
                // error message below lists Enum as allowed.
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                // The failure surfaces only when arguments is read. Creating the directions
                // through toOnboarding never throws.
                throw UnsupportedOperationException(
                    SelectCountryViewModel.Model::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // viewModelName is a non-null String, so this key is always present next to
            // contextModel.
            result.putString("viewModelName", viewModelName)
            return result
        }
    }

    // Private implementation of actionStartFragmentToAppLanguageOnboardingFragment

    /**
     * Navigation action implementation for AppLanguageOnboardingFragment
     */
    private data class ActionStartFragmentToAppLanguageOnboardingFragment(
        val contextModel: AppLanguageContextModel,
    ) : NavDirections {
        /**
         * This action id is fixed, so equal models give equal directions through the data class
         * equals.
         */
        override val actionId: Int = R.id.action_startFragment_to_appLanguageOnboardingFragment


        /**
         * Each read builds a new Bundle holding only the contextModel key. The structure matches
         * the onboarding directions.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The Parcelable branch is chosen from the declared AppLanguageContextModel class and
            // is checked before Serializable.
            if (Parcelable::class.java.isAssignableFrom(AppLanguageContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppLanguageContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                // Like the onboarding version, this throws while the Bundle is built, not when the
                // directions are created.
                throw UnsupportedOperationException(
                    AppLanguageContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The returned Bundle is not cached. Changing it does not affect later reads of
            // arguments.
            return result
        }
    }
}
