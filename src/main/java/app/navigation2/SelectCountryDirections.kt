/*
 * Builds the navigation actions that start from the country-selection screen through four
 * companion factory functions. Three of them wrap their arguments in private NavDirections data
 * classes, while actionPop returns an ActionOnlyNavDirections that carries only an action ID.
 * Every arguments getter builds a new Bundle on each read. It puts the context model under
 * "contextModel" after probing at runtime whether the model's declared class is Parcelable or
 * Serializable. Only the subdivision action also adds "viewModelName".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentsMenuCountryUpdateContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import java.io.Serializable

/**
 * References the navigation actions that originate from `SelectCountryFragment`.
 */
public class SelectCountryDirections private constructor() {
    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionSelectCountryFragmentToConsentsMenuCountryUpdateFragment(
        private val contextModel: ConsentsMenuCountryUpdateContextModel
    ) : NavDirections {
        /**
         * The ID is the same for every instance; this action sends only the model, with no
         * view-model name.
         */
        override val actionId: Int =
                R.id.action_selectCountryFragment_to_consentsMenuCountryUpdateFragment

        /**
         * Each cast runs only after the class check has confirmed the interface, so the compiler's
         * cast warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared type, not the runtime instance. Parcelable wins
                // when both interfaces are present, and a type with neither throws at the first
                // read of arguments.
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
    private data class ActionSelectCountryFragmentToSelectSubdivisionFragment(
        private val contextModel: SelectSubdivisionViewModel.Model,
        private val viewModelName: String
    ) : NavDirections {
        /**
         * This is the only action from this screen that also sends a view-model name.
         */
        override val actionId: Int = R.id.action_selectCountryFragment_to_selectSubdivisionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same order applies as above: the Parcelable branch comes first, so a model
                // class that implements both interfaces is never serialized.
                if (Parcelable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectSubdivisionViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The name is added after the model, so a failed model check throws before the
                // name is stored and no partial Bundle is returned.
                result.putString("viewModelName", viewModelName)
                return result
            }
    }

    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionSelectCountryFragmentToConsentsOnboardingFragment(
        private val contextModel: BaseConsentsContextModel
    ) : NavDirections {
        /**
         * The ID is fixed; only the base-typed model travels with this action.
         */
        override val actionId: Int =
                R.id.action_selectCountryFragment_to_consentsOnboardingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses BaseConsentsContextModel, the declared parameter type. If that
                // base type implements neither interface, this throws even when the passed
                // instance would be Parcelable.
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
         * This action carries only the pop action's ID; its arguments are an empty Bundle, so
         * nothing is sent with it.
         */
        public fun actionPop(): NavDirections = ActionOnlyNavDirections(R.id.action_selectCountryFragment_pop)

        /**
         * The model is kept as given and is only checked for Parcelable or Serializable when
         * arguments is read.
         */
        public fun actionToConsentsMenuCountryUpdate(
            contextModel: ConsentsMenuCountryUpdateContextModel): NavDirections =
                ActionSelectCountryFragmentToConsentsMenuCountryUpdateFragment(contextModel)

        public fun actionToSelectSubdivision(contextModel: SelectSubdivisionViewModel.Model,
            viewModelName: String): NavDirections = ActionSelectCountryFragmentToSelectSubdivisionFragment(
                contextModel, viewModelName)

        /**
         * This takes the base model type, so any subtype can be passed, but the Bundle check still
         * looks only at the base class.
         */
        public fun actionToConsentsOnboarding(contextModel: BaseConsentsContextModel):
            NavDirections = ActionSelectCountryFragmentToConsentsOnboardingFragment(contextModel)
    }
}
