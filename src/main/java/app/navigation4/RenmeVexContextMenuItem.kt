/*
 * A parcelable singleton destination whose only member is the RenmeVex context-menu fragment's
 * resource id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object RenmeVexContextMenuItem: Destination2 {

    override val id: Int = R.id.renmeVexContextMenuFragment


}
