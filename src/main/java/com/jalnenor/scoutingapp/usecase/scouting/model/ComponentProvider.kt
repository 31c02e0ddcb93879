/*
 * Narrows the components selected in user settings to usable ones, either as a list or as a flow.
 * A recent component is usable only if the crop repository has a non-null last selected value for
 * it; any other component always is.
 */
package com.jalnenor.scoutingapp.usecase.scouting.model

import com.jalnenor.scoutingapp.core.model.Component

import app.repository.UserSettings

import cropdata.CropRepository

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class ComponentProvider(
    private val cropRepository: CropRepository,
    val userSettingsRepository: UserSettings,
) {

    private fun getComponentAvailability(component: Component): Boolean {
        return when (component) {
            in userSettingsRepository.recentComponents.orEmpty() -> runBlocking {
                cropRepository.observeLastSelectedForComponent(
                    component
                )
                    .map { it != null }
                    .firstOrNull() ?: false
            }
            else -> true
        }
    }

    val availableComponents: List<Component> get() =
        userSettingsRepository.selectedComponents.filter { getComponentAvailability(it) }

    /**
     * A null emission of selected components becomes an empty list.
     */
    fun observeAvailableComponents() = userSettingsRepository
        .observeSelectedComponents()
        .map { componentsEnabledInBackOffice ->
            componentsEnabledInBackOffice.orEmpty().filter {
                getComponentAvailability(
                    it
                )
            }
        }
}
