/*
 * Turns a ConsentWebContextModel into the NavDirections from NavigationDirections.consentWeb, so
 * callers can navigate without building the action themselves.
 */
package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.ConsentWebContextModel
import androidx.navigation.NavDirections

class ConsentWebDirections {

    companion object {

        fun toDirections(contextModel: ConsentWebContextModel): NavDirections {
            return NavigationDirections.consentWeb(contextModel)
        }
    }
}
