/*
 * Builds navigation directions for the fullscreen image screen: a global action that carries its
 * context model, and an argument-less action leading onward from it.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenContextModel
import directions.GlobalDirections

class ImageFullscreenNavigation internal constructor() {

    companion object {
        fun createImageFullscreenAction(contextModel: ImageFullscreenContextModel): NavDirections {
            return GlobalDirections.openImageFullscreen(contextModel)
        }

        /**
         * ActionOnlyNavDirections carries just the action id, with no arguments.
         */
        fun createJalveFenAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_imageFullscreenFragment_to_jalveFenFragment)
        }
    }
}
