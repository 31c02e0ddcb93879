/*
 * Describes the country selection screen as a destination, together with the actions that leave
 * it: a pop back, a step to subdivision selection, and two consents screens. Each route getter
 * turns the action's parcelled fields into a SelectCountryDirections call and wraps the arguments
 * in the model that the target expects.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentsMenuCountryUpdateContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import androidx.navigation.NavDirections
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import app.navigation2.SelectCountryDirections
import app.factory.session.Country

@Parcelize
object SelectCountryDestination : Destination2
{
    @IdRes
    override val id: Int = R.id.selectCountryFragment

    // Kept as an object because popping needs no arguments. Its target type is the general
    // Destination2, with NoneDestination as the value.
    @Parcelize
    object NoArgsDestination : BaseNavAction<SelectCountryDestination, Destination2>(
        NoneDestination
    )
    {
        override val route: NavDirections
            get() = SelectCountryDirections.actionPop()
    }

    @Parcelize
    data class ToSelectSubdivision(
        private val country: Country,
        private val variantName: String,
    ) : BaseNavAction<SelectCountryDestination, SelectSubdivisionDestination>(
        SelectSubdivisionDestination
    )
    {
        /**
         * The country is wrapped in SelectSubdivisionViewModel.Model, while variantName is passed
         * beside it as a separate argument.
         */
        override val route: NavDirections
            get() = SelectCountryDirections.actionToSelectSubdivision(
                SelectSubdivisionViewModel.Model(country),
                variantName
            )
    }

    @Parcelize
    data class ToMenuConsents(
        private val country: Country,
        private val consents: MultiConsentsDomainModel
    ) : BaseNavAction<SelectCountryDestination, ConsentsMenuCountryUpdateDestination>(
        ConsentsMenuCountryUpdateDestination
    )
    {
        /**
         * Carries the consents together with the country into the menu variant of the consents
         * screen.
         */
        override val route: NavDirections
            get() = SelectCountryDirections.actionToConsentsMenuCountryUpdate(
                ConsentsMenuCountryUpdateContextModel(country, consents)
            )
    }

    @Parcelize
    data class ToOnboardingConsents(
        private val country: Country
    ) : BaseNavAction<SelectCountryDestination, ConsentsOnboardingDestination>(
        ConsentsOnboardingDestination
    )
    {
        /**
         * Onboarding passes null as the model's second argument, because this action holds only
         * the country.
         */
        override val route: NavDirections
            get() = SelectCountryDirections.actionToConsentsOnboarding(
                BaseConsentsContextModel(country, null)
            )
    }
}
