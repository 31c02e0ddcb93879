/*
 * Builds two navigation actions, one for a POI details context menu and one for a fullscreen image
 * with markers. Each factory wraps a context model in a private NavDirections class whose action
 * id is fixed and whose arguments bundle carries the model under the key "contextModel". The
 * bundle is rebuilt on each read of arguments, and equality and hashing follow the wrapped model
 * only.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import java.io.Serializable

class PoiDetailsNavigation {

    /**
     * The companion is named, so Java callers reach the factories through
     * PoiDetailsNavigation.Navigation.
     */
    companion object Navigation {
        /**
         * Callers get the action only as androidx.navigation.NavDirections. The concrete class stays private.
         */
        fun poiDetailsMenuAction(contextModel: PoiDetailsMenuContextModel): androidx.navigation.NavDirections =
            PoiDetailsMenuAction(
                contextModel)

        private class PoiDetailsMenuAction(
            private val contextModel: PoiDetailsMenuContextModel) :
            androidx.navigation.NavDirections {
            override val actionId get() = R.id.action_emergenceAnalysisPoiDetailsFragment_to_emergenceIdentificationContextMenuFragment

            override val arguments: Bundle get() {
                val result = Bundle()
                // The check is on the declared model class, not the runtime object, so the same
                // branch is taken for every instance; Parcelable wins when a class implements
                // both.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    // A model class that is neither Parcelable nor Serializable fails only when
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(PoiDetailsMenuContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

            // Two actions are equal when their models are equal; the action id needs no check
            // because every instance of this class has the same one.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PoiDetailsMenuAction) return false
                if (this.contextModel != other.contextModel) return false

                return true
            }

            // Hashes the model alone, matching equals.
            override fun hashCode(): Int {
                return contextModel.hashCode()
            }

            override fun toString(): String {
                return "ActionEmergenceAnalysisPoiDetailsFragmentToEmergenceIdentificationContextMenuFragment(contextModel=$contextModel)"
            }
        }



        /**
         * Same pattern as the menu action, differing only in model type, action id and toString
         * text.
         */
        fun imageFullscreenAction(contextModel: ImageFullscreenWithMarkersContextModel): androidx.navigation.NavDirections =
            ImageFullscreenAction(
                contextModel)

        private class ImageFullscreenAction(
            private val contextModel: ImageFullscreenWithMarkersContextModel) : androidx.navigation.NavDirections {
            override val actionId get() = R.id.action_emergenceAnalysisPoiDetailsFragment_to_imageFullscreenWithMarkersFragment

            // As above, the declared class decides between putParcelable and putSerializable.
            override val arguments: Bundle get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ImageFullscreenWithMarkersContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ImageFullscreenAction) return false
                if (this.contextModel != other.contextModel) return false

                return true
            }

            override fun hashCode(): Int {
                return contextModel.hashCode()
            }

            override fun toString(): String {
                return "ActionEmergenceAnalysisPoiDetailsFragmentToImageFullscreenWithMarkersFragment(contextModel=$contextModel)"
            }
        }
    }
}
