package app.ixlerex.view

import app.attributes.NavigationDirections
import androidx.navigation.NavDirections

class ConfigHolder {

    companion object {

        /**
         * Delegates to NavigationDirections.globalAction() and holds no state.
         */
        fun globalAction(): NavDirections {
            return NavigationDirections.globalAction()
        }
    }
}
