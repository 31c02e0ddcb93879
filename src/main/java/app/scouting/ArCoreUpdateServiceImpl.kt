/*
 * Handles an ARCore update request by going to the observation destination, using a scouting
 * navigator created once at construction.
 */
package app.scouting

import app.navigation4.ScoutingDestination
import com.jalnenor.scouting.computervision.view.sharedcamera.ArCoreUpdateService
import navigation.NavigatorProvider

class ArCoreUpdateServiceImpl(navigation: NavigatorProvider) : ArCoreUpdateService {
    private val navigation = navigation.createNavigator(ScoutingDestination)

    override fun requestArCoreUpdate() {
        navigation.navigate(ScoutingDestination.ObservationDestination)
    }
}
