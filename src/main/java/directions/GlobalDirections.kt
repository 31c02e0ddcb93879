package directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenContextModel
import com.jalnenor.scoutingapp.models.navigation.InfoDialogContextModel

/**
 * Global actions of the navigation graph: they open their destination from any screen, with the
 * context model in the bundle under "contextModel".
 */
class GlobalDirections private constructor() {

    private data class GlobalAction(override val actionId: Int, private val contextModel: Parcelable) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("contextModel", contextModel) }
    }

    companion object {
        fun openImageFullscreen(contextModel: ImageFullscreenContextModel): NavDirections =
            GlobalAction(R.id.action_global_imageFullscreenFragment, contextModel)

        fun openInfoDialog(contextModel: InfoDialogContextModel): NavDirections =
            GlobalAction(R.id.action_global_infoDialogFragment, contextModel)
    }
}
