/*
 * Supplies the NavDirections for the two navigation actions that leave the white cloth fragment.
 * Each action wraps a context model and reports a fixed action id. Equality depends on the model
 * alone. The model goes into an arguments Bundle under the key "contextModel", stored as
 * Parcelable or Serializable depending on which interface the model's class implements.
 */
package app.dagger.whitecloth

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import androidx.navigation.NavDirections
import java.io.Serializable

class WhiteClothFragmentDirections {

  companion object {

    /**
     * The factories return the private action classes typed as NavDirections, so callers only see
     * actionId and arguments.
     */
    fun toImageFullscreenWithMarkers(contextModel: ImageFullscreenWithMarkersContextModel): NavDirections =
      ImageFullscreenMarkersAction(contextModel)

    fun toWhiteClothContextMenu(contextModel: PoiDetailsMenuContextModel): NavDirections =
      WhiteClothContextMenuAction(contextModel)
  }

  private class ImageFullscreenMarkersAction(
    private val contextModel: ImageFullscreenWithMarkersContextModel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_whiteClothFragment_to_imageFullscreenWithMarkersFragment

    /**
     * Equality and hashCode depend only on contextModel, so two actions wrapping equal models
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageFullscreenMarkersAction) return false
      return contextModel == other.contextModel
    }

    override fun hashCode(): Int = contextModel.hashCode()

    override fun toString() = "ActionWhiteClothFragmentToImageFullscreenWithMarkersFragment(contextModel=$contextModel)"

    /**
     * Each read builds a new Bundle. The check is on the declared class rather than the instance,
     * so every call takes the same branch. Parcelable is tried first when a type implements both
     * interfaces.
     */
    override val arguments: Bundle get() = Bundle()
      .apply {
        when {
          Parcelable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java) -> {
            putParcelable("contextModel", contextModel as Parcelable)
          }
          Serializable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java) -> {
            putSerializable("contextModel", contextModel as Serializable)
          }
          else -> {
            // This exception is thrown when arguments is read, not when the action is created.
            throw UnsupportedOperationException(
              ImageFullscreenWithMarkersContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
          }
        }
      }
  }

  private class WhiteClothContextMenuAction(
    private val contextModel: PoiDetailsMenuContextModel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_whiteClothFragment_to_whiteClothContextMenuFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WhiteClothContextMenuAction) return false
      return contextModel == other.contextModel
    }

    override fun hashCode(): Int = contextModel.hashCode()

    override fun toString() = "ActionWhiteClothFragmentToWhiteClothContextMenuFragment(contextModel=$contextModel)"

    /**
     * Uses the same Parcelable-first selection and the same "contextModel" key as the image
     * action.
     */
    override val arguments: Bundle get() = Bundle()
      .apply {
        when {
          Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java) -> {
            putParcelable("contextModel", contextModel as Parcelable)
          }
          Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java) -> {
            putSerializable("contextModel", contextModel as Serializable)
          }
          else -> {
            throw UnsupportedOperationException(
              PoiDetailsMenuContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
          }
        }
      }
  }
}
