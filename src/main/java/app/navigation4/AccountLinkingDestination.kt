/*
 * Registers the account-linking screen as a Destination2 keyed by its fragment resource id.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object AccountLinkingDestination : Destination2 {

    @IdRes
    override val id: Int = R.id.accountLinkingFragment
}
