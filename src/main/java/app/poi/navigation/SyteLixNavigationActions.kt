/*
 * Builds the NavDirections that leave the details screen, one per destination. Each destination
 * that takes data has a private data class that pairs a fixed action id with a Bundle built from
 * its context model. The companion's factory functions are the only way to create these classes.
 * The Bundle is rebuilt on every read of arguments, by checking whether the model's declared class
 * is Parcelable or Serializable. The radar action carries no data, so it uses
 * ActionOnlyNavDirections instead of a class of its own.
 */
package app.poi.navigation

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.sytelix.vo.CompareSytelixRecognitionContextModel
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation actions leading away from the multi-weed details screen, each carrying
 * its context model as the "contextModel" argument.
 */
class SyteLixNavigationActions {

  /**
   * As a data class, its equality and hash code depend only on the wrapped context model, so two
   * directions built from equal models compare equal.
   */
  private data class ActionSyteLixDetailsFragmentToSyteLixDetailsContextMenuFragment(
    private val contextModel: PoiDetailsMenuContextModel
  ) : NavDirections {
    /**
     * The id must name an action that is reachable from the current destination in the navigation
     * graph, or NavController rejects these directions when navigating.
     */
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_syteLixDetailsContextMenuFragment

    /**
     * Each read creates a new Bundle, so changes made to one returned Bundle do not appear in the
     * next.
     */
    override val arguments: Bundle get() = Bundle().apply {
      // The check uses the declared class, not the runtime object. If PoiDetailsMenuContextModel
      // implements both interfaces, the Parcelable branch always wins and putSerializable is never
      // reached.
      if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        // Reached only when the declared class implements neither interface. Because the check
        // does not depend on the value, every read of arguments then throws. An enum class is
        // Serializable in Java, so it takes the branch above instead.
        throw UnsupportedOperationException("${PoiDetailsMenuContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * Uses the same pattern and the same argument key for the custom weed search destination, with
   * its own model type checked.
   */
  private data class ActionSyteLixDetailsFragmentToSearchCustomWeedFragment(
    private val contextModel: SearchCustomResultContextModel
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_searchCustomWeedFragment

    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException("${SearchCustomResultContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * Carries the model for the fullscreen image destination with markers, using the same
   * Parcelable-then-Serializable order.
   */
  private data class ActionSyteLixDetailsFragmentToImageFullscreenWithMarkersFragment(
    private val contextModel: ImageFullscreenWithMarkersContextModel
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_imageFullscreenWithMarkersFragment

    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImageFullscreenWithMarkersContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException("${ImageFullscreenWithMarkersContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * The destination action targets the overview fragment, while its argument is a
   * PhotoBucketScreenContextModel under the same key.
   */
  private data class ActionSyteLixDetailsFragmentToSyteLixOverviewPoiDetailsFragment(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_syteLixOverviewPoiDetailsFragment

    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException("${PhotoBucketScreenContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * Carries the recognition comparison model, using the same argument construction and failure
   * rule as the classes above.
   */
  private data class ActionSyteLixDetailsFragmentToCompareSytelixRecognitionFragment(
    private val contextModel: CompareSytelixRecognitionContextModel
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_compareSytelixRecognitionFragment

    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(CompareSytelixRecognitionContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CompareSytelixRecognitionContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException("${CompareSytelixRecognitionContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * Carries the personalised suggestion search model, stored under the same contextModel key as
   * every other action here.
   */
  private data class ActionSyteLixDetailsFragmentToSytelixSearchPersonalisedSuggestionFragment(
    private val contextModel: SytelixSearchCustomResultContextModel
  ) : NavDirections {
    override val actionId: Int get() =
      R.id.action_syteLixDetailsFragment_to_sytelixSearchPersonalisedSuggestionFragment

    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(SytelixSearchCustomResultContextModel::class.java)) {
        putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SytelixSearchCustomResultContextModel::class.java)) {
        putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException("${SytelixSearchCustomResultContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  /**
   * The action classes are private, so callers reach them only through these factories and see
   * them only as NavDirections.
   */
  companion object NavActionsFactory {
    /**
     * The factories wrap the model without checking it. A model class that is neither Parcelable
     * nor Serializable fails only when arguments is read, not when the directions are created.
     */
    fun toPoiDetailsMenu(contextModel: PoiDetailsMenuContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToSyteLixDetailsContextMenuFragment(contextModel)

    fun toSearchCustomWeed(contextModel: SearchCustomResultContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToSearchCustomWeedFragment(contextModel)

    /**
     * Has no model to carry, so ActionOnlyNavDirections supplies the action id with an empty
     * arguments Bundle.
     */
    fun toRadar(): NavDirections = ActionOnlyNavDirections(R.id.action_syteLixDetailsFragment_to_radarFragment)

    fun toImageFullscreen(contextModel: ImageFullscreenWithMarkersContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToImageFullscreenWithMarkersFragment(contextModel)

    /**
     * The factory name refers to the photo bucket, but the action leads to the overview details
     * fragment.
     */
    fun toPhotoBucketOverview(contextModel: PhotoBucketScreenContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToSyteLixOverviewPoiDetailsFragment(contextModel)

    fun toCompareRecognition(contextModel: CompareSytelixRecognitionContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToCompareSytelixRecognitionFragment(contextModel)

    /**
     * Same wrapping as the other factories: the caller sees only NavDirections, and the model is
     * serialised lazily on the first read of arguments.
     */
    fun toPersonalisedSuggestion(contextModel: SytelixSearchCustomResultContextModel): NavDirections =
      ActionSyteLixDetailsFragmentToSytelixSearchPersonalisedSuggestionFragment(contextModel)
  }
}
