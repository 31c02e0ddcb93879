/*
 * Holds the two fixed button and title strings for the compare recognition screen, each looked up
 * once through the ResourceProvider when the object is built.
 */
package app.injection.onboarding

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

/**
 * Provides localized strings for the Sytelix Compare Recognition screen
 */
class SytelixCompareStrings(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Both values are read in the initializer, so a later change of locale is only reflected in a
     * newly built instance.
     */
    val confirmButtonText: String = resourceProvider.getString(R.string.poi_comparerecognition_button_confirm)
    
    val editSelectionTitle: String = resourceProvider.getString(R.string.poi_details_identified_button_edit_selection_title)
}
