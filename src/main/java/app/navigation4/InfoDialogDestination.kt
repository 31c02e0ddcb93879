/*
 * Wraps a title, text and OK label into a parcelable action from any Destination2 to
 * InfoDialogDestination2. Each read of route builds a new InfoDialogContextModel and hands it to
 * InfoDialogNavigation.createInfoDialogAction.
 */
package app.navigation4

import com.jalnenor.scoutingapp.models.navigation.InfoDialogContextModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections
import app.ui.InfoDialogNavigation

@Parcelize
data class InfoDialogDestination(
    private val title: String,
    private val text: String,
    private val okText: String,
) : BaseNavAction<Destination2, InfoDialogDestination2>(
    destination = InfoDialogDestination2
) {
    override val route: NavDirections
        get() = InfoDialogNavigation.createInfoDialogAction(
            contextModel = InfoDialogContextModel(
                title = title,
                text = text,
                okText = okText,
            )
        )
}
