/*
 * Builds the navigation action from the learn-more screen to the photo tip screen, carrying a
 * PhotoTipFullscreenContextModel. The companion factory is the only way to create the private
 * action type. The argument bundle is rebuilt from the model each time arguments is read.
 */
package app.navigation.phototip

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoTipFullscreenContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class PhotoTipFragmentDirections private constructor() {
    private data class ActionLearnMoreFragmentToPhotoTipFragment(
        val contextModel: PhotoTipFullscreenContextModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_learnMoreFragment_to_photoTipFragment


        /**
         * Parcelable is checked before Serializable, so a model implementing both is stored as
         * Parcelable under the key contextModel. A model implementing neither makes reading
         * arguments throw.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoTipFullscreenContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoTipFullscreenContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException("${PhotoTipFullscreenContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionLearnMoreToPhotoTip(contextModel: PhotoTipFullscreenContextModel): NavDirections = ActionLearnMoreFragmentToPhotoTipFragment(contextModel)
    }
}
