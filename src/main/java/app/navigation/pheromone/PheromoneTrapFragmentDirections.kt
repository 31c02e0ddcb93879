/*
 * Defines the two navigation steps out of the pheromone trap screen, one to its context menu and
 * one to a fullscreen image with markers. Callers get a NavDirections from a companion factory.
 * Each private data class pairs a fixed action id with one context model. On every read of
 * arguments, it puts that model into a new Bundle under the key contextModel.
 */
package app.navigation.pheromone

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

public class PheromoneTrapFragmentDirections private constructor() {
  private data class ActionPheromoneTrapFragmentToPheromoneTrapContextMenuFragment(
    public val contextModel: PoiDetailsMenuContextModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pheromoneTrapFragment_to_pheromoneTrapContextMenuFragment


    /**
     * Parcelable is checked before Serializable, so a model implementing both is stored as
     * Parcelable. A model implementing neither throws UnsupportedOperationException when the
     * arguments are read, not when the directions object is created.
     */
    public override val arguments: Bundle get() {
      val bundle = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        bundle.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        bundle.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(PoiDetailsMenuContextModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
  }

  private data class ActionPheromoneTrapFragmentToImageFullscreenWithMarkersFragment(
    public val contextModel: ImageFullscreenWithMarkersContextModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pheromoneTrapFragment_to_imageFullscreenWithMarkersFragment


    /**
     * This is built the same way as the context menu arguments. The two actions share the key
     * contextModel but carry different model types.
     */
    public override val arguments: Bundle get() {
      val bundle = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        bundle.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        bundle.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(ImageFullscreenWithMarkersContextModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
  }

  public companion object {
    /**
     * The returned NavDirections hides the private data class from callers.
     */
    public fun actionToImageFullscreenWithMarkers(contextModel: ImageFullscreenWithMarkersContextModel): NavDirections = ActionPheromoneTrapFragmentToImageFullscreenWithMarkersFragment(contextModel)

    /**
     * Because these are data classes, two directions built from equal models compare equal.
     */
    public fun actionToPheromoneTrapContextMenu(contextModel: PoiDetailsMenuContextModel): NavDirections = ActionPheromoneTrapFragmentToPheromoneTrapContextMenuFragment(contextModel)
  }
}
