package app.appupdate

import app.navigation3.NavDirections
import app.attributes.NavigationDirections

class ServiceProvider {

    companion object {

        /**
         * Nothing is cached here; each call asks NavigationDirections for the global action again.
         */
        fun getService(): NavDirections {
            return NavigationDirections.globalAction()
        }
    }
}
