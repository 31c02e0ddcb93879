/*
 * Declares the SyteLix identification screen as a navigation target, with two actions that leave
 * it. ToSearchCustomWeed opens the custom weed search with an optional EPPO code.
 * ToImageFullscreenWithMarkers opens a photo full screen together with its list of weed bounding
 * boxes. Each route is rebuilt from the action's fields every time it is read, and both actions
 * are parcelable so they can be passed between components.
 */
package app.navigation4

import android.os.Parcelable
import androidx.navigation.NavDirections
import app.poi.sytelix.SyteLixIdentificationDirections
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction

@Parcelize
object SyteLixIdentificationDestination : Destination2 {
    override val id: Int get() = R.id.syteLixIdentificationFragment

    @Parcelize
    data class ToSearchCustomWeed(
        val selectedEppoCode: String?
    ) : NavAction.BaseNavAction<SyteLixIdentificationDestination, SearchCustomWeedDestination>(SearchCustomWeedDestination), Parcelable {
        /**
         * The EPPO code may be null, and the model's second argument is passed by position as 0.
         */
        override val route: NavDirections get() = SyteLixIdentificationDirections.toSearchCustomWeed(
            contextModel = SearchCustomResultContextModel(
                selectedEppoCode = selectedEppoCode,
                0
            )
        )
    }

    @Parcelize
    data class ToImageFullscreenWithMarkers(
        val photoId: Long,
        val photoPath: String,
        val poiId: Long,
        val boxes: List<WeedBoundingBox>
    ) : NavAction.BaseNavAction<SyteLixIdentificationDestination, ImageFullscreenWithMarkersDestination>(ImageFullscreenWithMarkersDestination),
        Parcelable {
        /**
         * The boxes go in as weedBoundingBoxes, and the model's last argument is passed by
         * position as false.
         */
        override val route: NavDirections get() = SyteLixIdentificationDirections.toImageFullscreenWithMarkers(
            contextModel = ImageFullscreenWithMarkersContextModel(
                photoId = photoId,
                photoPath = photoPath,
                poiId = poiId,
                weedBoundingBoxes = boxes,
                false
            )
        )
    }
}
