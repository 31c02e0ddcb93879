/*
 * Turns a start-node resolver into a navigation action by giving it the user settings, the
 * component provider and the country migration manager. The node itself builds the resulting
 * action from them.
 */
package app.dispatch

import app.navigation4.GlobalNode
import app.repository.UserSettings
import app.sync.CountryMigrationManager
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import navigation.NavAction

class SettingsActionMapper(
    private val userSettingsRepository: UserSettings,
    private val componentProvider: ComponentProvider,
    private val countryMigrationManager: CountryMigrationManager
) : ActionMapper<GlobalNode.StartNodeResolver> {
    override fun map(action: GlobalNode.StartNodeResolver): NavAction<*> {
        return action.resolveStartNode(userSettingsRepository, componentProvider, countryMigrationManager)
    }
}
