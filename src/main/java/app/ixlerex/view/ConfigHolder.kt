package app.ixlerex.view

import app.attributes.NavigationDirections
import app.navigation3.q_2

class ConfigHolder {

    companion object {

        /**
         * Delegates to NavigationDirections.globalAction() and holds no state.
         */
        fun globalAction(): q_2 {
            return NavigationDirections.globalAction()
        }
    }
}
