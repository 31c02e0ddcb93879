/*
 * Wraps the action_close id in an argument-free NavDirections, so this navigation carries no
 * arguments.
 */
package app.consents.adapter

import com.jalnenor.cs.scouting.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CloseDirections {

    companion object {

        fun getCloseAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_close)
        }
    }
}
