/*
 * Destination2 object whose id is the navigation_node_none resource; it carries no other state.
 */
package app.navigation4

import android.annotation.SuppressLint
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object NoneDestination : Destination2 {

    override val id: Int = R.id.navigation_node_none
}
