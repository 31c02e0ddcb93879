/*
 * Builds the navigation actions that start from the subdivision-selection screen through companion
 * factory functions. Two of them wrap a context model in private NavDirections data classes. Their
 * arguments getter builds a new Bundle on each read and stores the model under "contextModel"
 * after a runtime Parcelable-then-Serializable check of its declared class. The pop action carries
 * only an ID. actionToSubdivision returns what NavigationDirections.selectSubdivision builds
 * rather than an action class from this file.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentsMenuCountryUpdateContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import java.io.Serializable

/**
 * References the navigation actions that originate from `SelectSubdivisionFragment`.
 */
public class SelectSubdivisionDirections private constructor() {
    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionSelectSubdivisionFragmentToConsentsMenuCountryUpdateFragment(
        private val contextModel: ConsentsMenuCountryUpdateContextModel
    ) : NavDirections {
        /**
         * The ID is fixed for every instance; this action sends the model alone.
         */
        override val actionId: Int =
                R.id.action_selectSubdivisionFragment_to_consentsMenuCountryUpdateFragment

        /**
         * The casts below are reached only once the class check has confirmed the interface, which
         * is why the warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If the model class implements neither interface, this fails when arguments is
                // read, never when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(ConsentsMenuCountryUpdateContextModel::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentsMenuCountryUpdateContextModel::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsentsMenuCountryUpdateContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionSelectSubdivisionFragmentToConsentsOnboardingFragment(
        private val contextModel: BaseConsentsContextModel
    ) : NavDirections {
        /**
         * The ID is the same for every instance; no view-model name is sent with this action.
         */
        override val actionId: Int =
                R.id.action_selectSubdivisionFragment_to_consentsOnboardingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The base type decides the branch, so every subtype of BaseConsentsContextModel
                // is stored the same way.
                if (Parcelable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(BaseConsentsContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Neither a local class nor an ID from this file is used here; both arguments go unchanged
         * to NavigationDirections.selectSubdivision.
         */
        public fun actionToSubdivision(contextModel: SelectSubdivisionViewModel.Model,
            viewModelName: String): NavDirections = NavigationDirections.selectSubdivision(contextModel,
                viewModelName)

        /**
         * This is an action-only direction: its arguments are an empty Bundle, so nothing is sent
         * with it.
         */
        public fun actionPopToSelectCountry(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectSubdivisionFragment_selectCountryFragment_pop)

        public fun actionToConsentsMenuCountryUpdate(
            contextModel: ConsentsMenuCountryUpdateContextModel): NavDirections =
                ActionSelectSubdivisionFragmentToConsentsMenuCountryUpdateFragment(contextModel)

        public fun actionToConsentsOnboarding(contextModel: BaseConsentsContextModel):
            NavDirections = ActionSelectSubdivisionFragmentToConsentsOnboardingFragment(contextModel)
    }
}
