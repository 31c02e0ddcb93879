/*
 * Declares the per-component crop picker dialog as a destination, together with the two results it
 * can send back.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.model.Crop
import kotlinx.parcelize.Parcelize

@Parcelize
object SelectCropPerComponentDestination : Destination2
{
    @IdRes
    override val id: Int = R.id.selectCropPerComponentDialogFragment

    // Both results carry the component, so the receiver can tell which component a crop was picked
    // for or cancelled.
    sealed class SelectCropResult : Destination<SelectCropPerComponentDestination>
    {
        abstract val component: Component

        @Parcelize
        data class CropSelected(
            override val component: Component,
            val crop: Crop
        ) : SelectCropResult()

        @Parcelize
        data class Cancelled(
            override val component: Component
        ) : SelectCropResult()
    }
}
