package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel
import app.navigation3.q_2

class ContentDescriptionDirections {

    companion object {

        /**
         * Builds the navigation action to the content description screen for this context.
         */
        fun toDirections(contextModel: ContentDescriptionContextModel): q_2 {
            return NavigationDirections.actions.toContentDescription(contextModel)
        }
    }
}
