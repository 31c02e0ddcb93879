/*
 * Sets the first start destination of a navigator as soon as the view model is created, based only
 * on stored user settings.
 */
package app.factory.scouting

import app.viewmodel.base.BaseFlowViewModel
import app.navigation4.StartDestination
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import navigation.Navigator
import navigation.NavigatorProvider
import app.repository.UserSettings

class ConsentsViewModel(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val componentProvider: ComponentProvider
) : BaseFlowViewModel() {

    private val consentsState: Navigator<StartDestination> = navigation.createNavigator(StartDestination)

    init {
        // Flags are checked in order and the first true one wins. With isGridView and isAutoUpload
        // both true, the country destination is chosen; with none true, the language destination
        // is chosen.
        when {
            userSettingsRepository.isGridView -> consentsState.navigate(StartDestination.CountryStartDestination)
            userSettingsRepository.isAutoUpload -> consentsState.navigate(StartDestination.StartDestinationProvider)
            userSettingsRepository.isUnitsImperial -> consentsState.navigate(StartDestination.OnboardingDestination)
            else -> consentsState.navigate(StartDestination.LanguageStartDestination)
        }
    }

}
