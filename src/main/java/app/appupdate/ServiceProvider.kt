/*
 * Exposes a static accessor that returns the NavDirections built by
 * NavigationDirections.updatedApp().
 */
package app.appupdate

import androidx.navigation.NavDirections
import app.attributes.NavigationDirections

class ServiceProvider {

    companion object {

        fun getService(): NavDirections {
            return NavigationDirections.updatedApp()
        }
    }
}
