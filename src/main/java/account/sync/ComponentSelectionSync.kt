/*
 * Copies a component selection kept in raw preferences into the settings repository. The stored
 * component names are read once and reused for two steps: they are saved as recent components, and
 * they supply a substitute when the stored selection is YELLOW_TRAP.
 */
package account.sync

import app.preferences.UserPreferences
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.Component

class ComponentSelectionSync(
    private val preferences: UserPreferences,
    private val userSettingsRepository: UserSettings,
) {
    private val selectedComponentKey = "selectedScoutingComponentKey"
    private val availableComponentsKey = "availableComponentSet"

    fun syncComponentSelection() {
        val available = readAvailableComponents()
        saveAvailableComponents(available)
        applySelectedComponent(readSelectedComponent(), available)
    }

    /**
     * Each stored name is converted with Component.valueOf, and any null result is dropped.
     */
    private fun readAvailableComponents(): List<Component> =
        preferences
            .getStringSet(availableComponentsKey, emptySet())
            .mapNotNull { Component.valueOf(it) }

    /**
     * The stored int is used as an index into Component.values(), so -1 (the default) or an
     * out-of-range value yields null, while 0 gives the first constant.
     */
    private fun readSelectedComponent(): Component? {
        val index = preferences.getInt(selectedComponentKey, -1)
        return Component.values().getOrNull(index)
    }

    private fun saveAvailableComponents(available: List<Component>) {
        // An empty list leaves recentComponents as it was.
        if (available.isEmpty()) return
        userSettingsRepository.recentComponents = available
    }

    private fun applySelectedComponent(
        selected: Component?,
        available: List<Component>,
    ) {
        if (selected == null) return
        // YELLOW_TRAP is never written; the first other available component is written instead,
        // and if none exists (for example the list is [YELLOW_TRAP]) the selection stays
        // unchanged.
        if (selected == Component.YELLOW_TRAP) {
            available
                .firstOrNull { it != Component.YELLOW_TRAP }
                ?.let { userSettingsRepository.selectedScoutingComponent = it }
        } else {
            userSettingsRepository.selectedScoutingComponent = selected
        }
    }
}
