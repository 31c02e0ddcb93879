/*
 * A parcelable singleton destination whose only member is the context-menu fragment's resource id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object BelteNoContextMenuItem : Destination2 {

    override val id: Int = R.id.belteNoContextMenuFragment
}
