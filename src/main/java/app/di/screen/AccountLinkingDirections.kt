/*
 * Builds the navigation directions that open the account linking screen by handing the given
 * context model to NavigationDirections.accountLinking.
 */
package app.di.screen

import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.scoutingapp.usecase.authentication.linking.AccountLinkingContextModel

class AccountLinkingDirections {
    companion object {
        fun create(contextModel: AccountLinkingContextModel): NavDirections {
            return NavigationDirections.accountLinking(contextModel)
        }
    }
}
