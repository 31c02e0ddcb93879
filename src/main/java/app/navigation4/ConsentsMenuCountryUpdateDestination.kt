package app.navigation4

import androidx.navigation.NavDirections
import app.consents.adapter.CloseDirections
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction

@Parcelize
object ConsentsMenuCountryUpdateDestination : Destination2 {
    override val id: Int = R.id.consentsMenuCountryUpdateFragment

    /**
     * Closes the screen without opening another one. That is why the target is NoneDestination.
     */
    @Parcelize
    object ConsentsMenuCountryUpdateScreen : BaseNavAction<ConsentsMenuCountryUpdateDestination, NoneDestination>(
        destination = NoneDestination,
    ) {
        override val route: NavDirections
            get() = CloseDirections.getCloseAction()
    }
}
