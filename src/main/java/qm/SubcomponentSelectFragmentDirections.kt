/*
 * Hands out the single navigation action toward the learn-more fragment. The directions hold only
 * the action id and carry no arguments.
 */
package qm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R

/**
 * The actions that leave the subcomponent selection screen.
 */
class SubcomponentSelectFragmentDirections private constructor() {
    companion object {
        /**
         * The constructor is private, so this companion call is the only way to get these
         * directions.
         */
        fun actionSubcomponentSelectFragmentToLearnMoreFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subcomponentSelectFragment_to_learnMoreFragment)
    }
}
