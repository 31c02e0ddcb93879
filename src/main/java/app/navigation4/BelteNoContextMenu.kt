/*
 * Declares a parcelable navigation destination tied to a fragment resource id. It has one action
 * whose target is BelteNoContextMenuItem.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import app.factory.belteno.PoiDetailsNavDirections
import kotlinx.parcelize.Parcelize
import navigation.NavAction
import androidx.navigation.NavDirections

@Parcelize
object BelteNoContextMenu : Destination2 {

    /**
     * Leads from this screen to BelteNoContextMenuItem, carrying the menu items in the route.
     */
    @Parcelize
    data class ShowContextMenu(val items: List<IBaseElbeTixItem>) : NavAction.BaseNavAction<BelteNoContextMenu, BelteNoContextMenuItem>(BelteNoContextMenuItem) {
        /**
         * A getter, so each read builds new directions by wrapping the action's items in a
         * PoiDetailsMenuContextModel and passing that to PoiDetailsNavDirections.toAction.
         * Changing items after construction is impossible since the list reference is a val.
         */
        override val route: NavDirections get() = PoiDetailsNavDirections.toAction(
            PoiDetailsMenuContextModel(items)
        )
    }

    override val id: Int = R.id.belteNoFragment

}
