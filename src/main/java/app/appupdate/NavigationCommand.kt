/*
 * Implements the update prompt service by opening the settings node through a navigator created
 * for the global node.
 */
package app.appupdate

import navigation.NavigatorProvider
import app.navigation4.GlobalNode
import app.update.api.UpdateAppPromptService

class NavigationCommand(
    private val navigation: NavigatorProvider
) : UpdateAppPromptService {

    override fun execute() {
        navigation.createNavigator(GlobalNode).navigate(GlobalNode.SettingsNode)
    }
}
