/*
 * Backs the screen where the user picks one subcomponent of the group component already stored in
 * user settings. On construction it reads that component, casts it to a group component and
 * exposes its subcomponents. Title, image and subcomponent-title lookups are forwarded to the
 * injected providers through interface delegation. Choosing a subcomponent writes it to settings
 * and then navigates forward.
 */
package app.scouting.component

import com.jalnenor.scoutingapp.core.model.Component
import app.navigation4.SubcomponentSelectDestination
import navigation.NavAction
import navigation.NavigatorProvider
import app.core.tasks.ComponentImageSource
import app.core.tasks.ComponentTitleResolver
import app.repository.UserSettings
import subcomponent.SubcomponentTitleProvider
import app.viewmodel.base.BaseFlowViewModel

class ComponentSelectViewModel(
    navigation: NavigatorProvider,
    private val componentNameProvider: ComponentTitleResolver,
    private val componentThumbnailProvider: ComponentImageSource,
    private val subcomponentSelectScreenTitleProvider: SubcomponentTitleProvider,
    private val userSettingsRepository: UserSettings,
) : BaseFlowViewModel(), ComponentTitleResolver by componentNameProvider,
    ComponentImageSource by componentThumbnailProvider,
    SubcomponentTitleProvider by subcomponentSelectScreenTitleProvider {

    private val navigationState = navigation.createNavigator(SubcomponentSelectDestination)

    /**
     * The cast throws unless the stored component is a group component, so this screen may only
     * open after one has been selected.
     */
    val selectedGroupComponent: Component.GroupComponent =
        userSettingsRepository.selectedScoutingComponent as Component.GroupComponent
    val subcomponents: List<Component> = selectedGroupComponent.subcomponents

    fun selectSubcomponent(component: Component) {
        // Saved before navigating, so the next screen finds the new choice in settings.
        userSettingsRepository.selectedScoutingSubcomponent = component
        navigationState.navigate(SubcomponentSelectDestination.SubcomponentSelectAction)
    }

    fun navigateBack() {
        navigationState.navigate(NavAction.PopBackStackAction)
    }
}
