package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import app.navigation3.q_2

class BaseConsentsDirections {

    companion object {

        /**
         * Builds the navigation action to the base consents screen for this context.
         */
        fun toDirections(contextModel: BaseConsentsContextModel): q_2 {
            return NavigationDirections.actions.toBaseConsents(contextModel)
        }
    }
}
