/*
 * Wraps the global action that opens the info dialog, handing it the given context model as its
 * navigation argument.
 */
package app.ui

import androidx.navigation.NavDirections
import com.jalnenor.scoutingapp.models.navigation.InfoDialogContextModel
import directions.GlobalDirections

class InfoDialogNavigation internal constructor() {

    companion object {
        fun createInfoDialogAction(contextModel: InfoDialogContextModel): NavDirections {
            return GlobalDirections.openInfoDialog(contextModel)
        }
    }
}
