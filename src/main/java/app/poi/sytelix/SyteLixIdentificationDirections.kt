/*
 * Builds the navigation actions that leave the SyteLix identification screen for the search custom
 * weed screen and for the full-screen image with markers. Callers reach them only through the
 * companion factory, as plain NavDirections. The navigation library reads actionId to pick the
 * destination and arguments to fill it. Each action holds one context model, which goes into a
 * fresh Bundle under the key "contextModel" every time arguments is read.
 */
package app.poi.sytelix

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class SyteLixIdentificationDirections {
  private class ActionSyteLixIdentificationToSearchCustomWeed(
    val contextModel: SearchCustomResultContextModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_syteLixIdentificationFragment_to_searchCustomWeedFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared model class, not on the instance, so every action of this
      // kind takes the same branch. Parcelable is tried before Serializable, so a class that is
      // both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        // Thrown from the getter, so building the action succeeds and a model class that is
        // neither type fails only when arguments is read.
        throw UnsupportedOperationException(SearchCustomResultContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Two actions are equal when both are of this class and their context models are equal;
     * actionId is fixed per class, so it is not compared.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSyteLixIdentificationToSearchCustomWeed) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    /**
     * Uses only the model's hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixIdentificationFragmentToSearchCustomWeedFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Same structure as the weed search action, with the full-screen image action id and model type.
   */
  private class ActionSyteLixIdentificationToImageFullscreenWithMarkers(
    val contextModel: ImageFullscreenWithMarkersContextModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_syteLixIdentificationFragment_to_imageFullscreenWithMarkersFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(ImageFullscreenWithMarkersContextModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSyteLixIdentificationToImageFullscreenWithMarkers) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixIdentificationFragmentToImageFullscreenWithMarkersFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Return types are NavDirections, so the private action classes never reach callers.
   */
  companion object ActionsFactory {
    fun toSearchCustomWeed(contextModel: SearchCustomResultContextModel): NavDirections =
        ActionSyteLixIdentificationToSearchCustomWeed(contextModel)

    fun toImageFullscreenWithMarkers(contextModel: ImageFullscreenWithMarkersContextModel):
        NavDirections = ActionSyteLixIdentificationToImageFullscreenWithMarkers(contextModel)
  }
}
