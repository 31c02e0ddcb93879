package app.ixlerex.view

import app.attributes.NavigationDirections
import androidx.navigation.NavDirections

class ConfigHolder {

    companion object {

        /**
         * Delegates to NavigationDirections.selectCrop() and holds no state.
         */
        fun globalAction(): NavDirections {
            return NavigationDirections.selectCrop()
        }
    }
}
