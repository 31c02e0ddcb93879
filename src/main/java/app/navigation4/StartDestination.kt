/*
 * Describes the start screen as a destination and the first actions out of it: to the intro, to
 * language selection in onboarding mode, and to country selection. StartDestinationProvider builds
 * no route itself and defers to GlobalNode.StartNodeResolver instead.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.screen.language.model.AppLanguageContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction
import navigation.NavAction.WrapperNavAction
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections
import app.navigation.actions.NavigationActions

@Parcelize
object StartDestination : Destination2 {
    @IdRes
    override val id: Int = R.id.startFragment

    /**
     * The cast checks only the erased NavAction type, so the StartDestination type argument is not
     * verified at runtime.
     */
    object StartDestinationProvider : WrapperNavAction<StartDestination>() {
        override val wrappedAction: NavAction<StartDestination>
            get() = GlobalNode.StartNodeResolver as NavAction<StartDestination>
    }

    @Parcelize
    object OnboardingDestination : BaseNavAction<StartDestination, IntroDestination>(
        destination = IntroDestination
    ) {
        override val route: NavDirections
            get() = NavigationActions.toIntroFragment()
    }

    @Parcelize
    object LanguageStartDestination : BaseNavAction<StartDestination, AppLanguageOnboardingDestination>(
        destination = AppLanguageOnboardingDestination
    ) {
        override val route: NavDirections
            get() = NavigationActions.toAppLanguageOnboarding(
                AppLanguageContextModel(onboarding = true)
            )
    }

    /**
     * Despite its name, this action targets LandingDestination and routes through toOnboarding
     * with a default SelectCountryViewModel.Model and the view model name "onboarding".
     */
    @Parcelize
    object CountryStartDestination : BaseNavAction<StartDestination, LandingDestination>(
        destination = LandingDestination,
    ) {
        override val route: NavDirections
            get() = NavigationActions.toOnboarding(
                contextModel = SelectCountryViewModel.Model(),
                viewModelName = "onboarding"
            )
    }
}
