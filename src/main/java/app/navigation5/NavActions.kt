/*
 * Builds NavDirections with no arguments for the
 * action_back_to_diseaseIdentificationPoiDetailsFragment action id from the scouting R class.
 */
package app.navigation5

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions {
    companion object {
        fun backToPoiDetailsAction(): NavDirections = ActionOnlyNavDirections(
            actionId =
                com.jalnenor.cs.scouting.R.id
                    .action_back_to_diseaseIdentificationPoiDetailsFragment
        )
    }
}
