/*
 * Builds the navigation action for the consentsPopup destination, handing the given context model
 * to NavigationDirections.consentsPopup unchanged.
 */
package app.consents.adapter

import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import androidx.navigation.NavDirections

class BaseConsentsDirections {

    companion object {

        fun toDirections(contextModel: BaseConsentsContextModel): NavDirections {
            return NavigationDirections.consentsPopup(contextModel)
        }
    }
}
