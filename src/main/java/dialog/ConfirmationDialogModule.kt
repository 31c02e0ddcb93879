/*
 * Provides the confirmation dialog's NavDirections, built by
 * NavigationDirections.confirmationDialog from the injected ConfirmationDialogContextModel, so
 * callers do not have to construct the direction themselves.
 */
package dialog

import com.jalnenor.scoutingapp.screen.dialog.confirmation.model.ConfirmationDialogContextModel

import dagger.Module
import dagger.Provides

import app.attributes.NavigationDirections

@Module
class ConfirmationDialogModule {
    companion object {
        @Provides
        fun createDialogState(contextModel: ConfirmationDialogContextModel) : androidx.navigation.NavDirections {
            return  NavigationDirections.confirmationDialog(contextModel)
        }
    }
}
