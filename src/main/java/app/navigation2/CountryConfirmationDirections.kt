/*
 * Builds the navigation actions that start from the country-confirmation screen. The companion's
 * factory functions are the only public way to get them: two wrap the caller's model and
 * view-model name in private NavDirections data classes, and the third hands back what
 * NavigationDirections.start() returns. Each private class pairs a fixed action ID from R with an
 * arguments Bundle. That Bundle is rebuilt on every read and stores the model under "contextModel"
 * and the name under "viewModelName". Because the classes are data classes, equal models and names
 * give equal actions.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import java.io.Serializable

/**
 * References the navigation actions that originate from `CountryConfirmationFragment`.
 */
public class CountryConfirmationDirections private constructor() {
    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionCountryConfirmationFragmentToSelectCountryFragment(
        private val contextModel: SelectCountryViewModel.Model,
        private val viewModelName: String
    ) : NavDirections {
        /**
         * The ID is the same for every instance; only the arguments vary.
         */
        override val actionId: Int =
                R.id.action_countryConfirmationFragment_to_selectCountryFragment

        /**
         * Each cast below runs only after the runtime check has shown that the model class
         * implements that interface, so the compiler's cast warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a model class that implements both
                // is stored with putParcelable. The test looks at the declared class, not the
                // instance, so every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    // This branch runs only when the model class implements neither interface. The
                    // error then surfaces when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(SelectCountryViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The name is written after the model, so a failed model check throws before any
                // name is stored.
                result.putString("viewModelName", viewModelName)
                return result
            }
    }

    /**
     * A navigation action with an ID and arguments.
     */
    private data class ActionCountryConfirmationFragmentToSelectSubdivisionFragment(
        private val contextModel: SelectSubdivisionViewModel.Model,
        private val viewModelName: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_countryConfirmationFragment_to_selectSubdivisionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectSubdivisionViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("viewModelName", viewModelName)
                return result
            }
    }

    public companion object {
        /**
         * No class from this file is built here; the result comes straight from the shared
         * NavigationDirections factory.
         */
        public fun actionToStart(): NavDirections =
            NavigationDirections.start()

        /**
         * The model and name are stored as given and are only turned into a Bundle later, when
         * arguments is read.
         */
        public fun actionToSelectCountry(contextModel: SelectCountryViewModel.Model,
            viewModelName: String): NavDirections = ActionCountryConfirmationFragmentToSelectCountryFragment(
                contextModel, viewModelName)

        public fun actionToSelectSubdivision(contextModel: SelectSubdivisionViewModel.Model,
            viewModelName: String): NavDirections = ActionCountryConfirmationFragmentToSelectSubdivisionFragment(
                contextModel, viewModelName)
    }
}
