/*
 * Builds the NavDirections for the californiaConsent destination, passing the
 * ContentDescriptionContextModel to NavigationDirections.californiaConsent as it is.
 */
package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel
import androidx.navigation.NavDirections

class ContentDescriptionDirections {

    companion object {

        fun toDirections(contextModel: ContentDescriptionContextModel): NavDirections {
            return NavigationDirections.californiaConsent(contextModel)
        }
    }
}
