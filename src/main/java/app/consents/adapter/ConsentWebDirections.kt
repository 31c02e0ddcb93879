package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.ConsentWebContextModel
import app.navigation3.q_2

class ConsentWebDirections {

    companion object {

        /**
         * Builds the navigation action to the consent web screen for this context.
         */
        fun toDirections(contextModel: ConsentWebContextModel): q_2 {
            return NavigationDirections.actions.toConsentWeb(contextModel)
        }
    }
}
