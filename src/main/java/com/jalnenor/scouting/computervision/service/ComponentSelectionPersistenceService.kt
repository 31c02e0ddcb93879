/*
 * Stores the currently selected scouting component and subcomponent as read-write properties.
 */
package com.jalnenor.scouting.computervision.service

import com.jalnenor.scoutingapp.core.model.Component

interface ComponentSelectionPersistenceService {
    var selectedScoutingComponent: Component
    var selectedScoutingSubcomponent: Component
}
