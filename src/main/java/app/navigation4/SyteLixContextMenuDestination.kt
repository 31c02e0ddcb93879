/*
 * Declares the identification context menu fragment as a destination that carries only its graph
 * id.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object SyteLixContextMenuDestination : Destination2
{
    @IdRes
    override val id: Int = R.id.syteLixIdentificationContextMenuFragment
}
