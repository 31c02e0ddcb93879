/*
 * Builds the navigation actions that leave the SyteLix overview POI details screen: search custom
 * weed, new plant search weed, SyteLix details, the identification context menu, the
 * EppoCodeCluster screen and the full-screen image with markers. The companion factory has seven
 * entry points for six actions, because two of them build the same details action. When
 * navigating, the library reads actionId for the destination and arguments for the data. Every
 * read of arguments makes a new Bundle that holds the single context model under the key
 * "contextModel".
 */
package app.poi.sytelix

import android.os.Bundle
import android.os.Parcelable
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.model.EppoCodeClusterContextModel
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.SearchNewPlantNameContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Same pattern as SyteLixIdentificationDirections: one private action per destination, each
 * holding a single context model and built only through ActionsFactory.
 */
class SyteLixOverviewPoiDetailsDirections {
  /**
   * Action to the weed search screen; like the others here, its only state is the model passed in,
   * so arguments, equality and hash all follow that model.
   */
  private class ActionOverviewToSearchCustomWeed(
    val contextModel: SearchCustomResultContextModel,
  ) : NavDirections {
    /**
     * Resource id of the navigation action; the navigation graph maps this id to the destination.
     */
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_searchCustomWeedFragment


    // navigation arguments
    override val arguments: Bundle get() {
      // A new Bundle is built on every read, so changing a returned bundle does not affect later
      // reads.
      val result = Bundle()
      // The type test uses the declared class, so a given model class takes the same branch on
      // every call; Parcelable is preferred when the class is both.
      if (Parcelable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        // Raised lazily from the getter: building the action succeeds, and the failure only shows
        // when navigation reads arguments.
        throw UnsupportedOperationException(SearchCustomResultContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Checks identity first, then class, then model equality; actionId is fixed per class, so it
     * need not be compared.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToSearchCustomWeed) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    /**
     * Derived from the model alone, so equal actions hash alike.
     */
    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    /**
     * The text uses fragment-style names rather than this class's own name, so search logs for the
     * printed form.
     */
    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToSearchCustomWeedFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Same structure as the weed search action, carrying the new plant name search model.
   */
  private class ActionOverviewToNewPlantSearchWeed(
    val contextModel: SearchNewPlantNameContextModel,
  ) : NavDirections {
    /**
     * Like every actionId here, this is a val set once when the action is built.
     */
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_newPlantSearchWeedFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchNewPlantNameContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchNewPlantNameContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(SearchNewPlantNameContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToNewPlantSearchWeed) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToNewPlantSearchWeedFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Built by both toSyteLixDetails and toPhotoBucketScreen, so the action itself cannot tell which
   * factory made it.
   */
  private class ActionOverviewToSyteLixDetails(
    val contextModel: PhotoBucketScreenContextModel,
  ) : NavDirections {
    /**
     * Because both factories share this id, they lead to the same destination with the same
     * argument key.
     */
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_syteLixDetailsFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * An action from toSyteLixDetails and one from toPhotoBucketScreen with equal models compare
     * equal, since only the class and the model are checked.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToSyteLixDetails) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToSyteLixDetailsFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Carries the menu context model to the identification context menu destination.
   */
  private class ActionOverviewToSyteLixIdentificationContextMenu(
    val contextModel: PoiDetailsMenuContextModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_syteLixIdentificationContextMenuFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(PoiDetailsMenuContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToSyteLixIdentificationContextMenu) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToSyteLixIdentificationContextMenuFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Carries the EppoCodeCluster context model and follows the same bundle rules as the other
   * actions.
   */
  private class ActionOverviewToEppoCodeCluster(
    val contextModel: EppoCodeClusterContextModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_eppoCodeClusterFragment


    // navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      // Example: if EppoCodeClusterContextModel implements Parcelable, arguments holds it through
      // putParcelable under "contextModel"; if it were only Serializable, putSerializable would be
      // used instead.
      if (Parcelable::class.java.isAssignableFrom(EppoCodeClusterContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EppoCodeClusterContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(EppoCodeClusterContextModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToEppoCodeCluster) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToEppoCodeClusterFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Matches the identification flow's full-screen image action except for the action id, which
   * starts from the overview fragment.
   */
  private class ActionOverviewToImageFullscreenWithMarkers(
    val contextModel: ImageFullscreenWithMarkersContextModel,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_syteLixOverviewPoiDetailsFragment_to_imageFullscreenWithMarkersFragment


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

    /**
     * An instance from SyteLixIdentificationDirections never equals this one, even with an equal
     * model, because the class check differs.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOverviewToImageFullscreenWithMarkers) return false
      if (contextModel != other.contextModel) return false
      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String {
      return "ActionSyteLixOverviewPoiDetailsFragmentToImageFullscreenWithMarkersFragment(contextModel=$contextModel)"
    }
  }

  /**
   * Every factory returns NavDirections, keeping the action classes private.
   */
  companion object ActionsFactory {
    /**
     * Each factory call returns a new instance, so equal models give actions that are equal but
     * not identical.
     */
    fun toSearchCustomWeed(contextModel: SearchCustomResultContextModel): NavDirections =
        ActionOverviewToSearchCustomWeed(contextModel)

    fun toNewPlantSearchWeed(contextModel: SearchNewPlantNameContextModel): NavDirections =
        ActionOverviewToNewPlantSearchWeed(contextModel)

    fun toSyteLixDetails(contextModel: PhotoBucketScreenContextModel): NavDirections =
        ActionOverviewToSyteLixDetails(contextModel)

    /**
     * The photo bucket screen of this flow is the SyteLix details screen, so this builds the
     * same action as toSyteLixDetails.
     */
    fun toPhotoBucketScreen(contextModel: PhotoBucketScreenContextModel): NavDirections =
        ActionOverviewToSyteLixDetails(contextModel)

    fun toSyteLixIdentificationContextMenu(contextModel: PoiDetailsMenuContextModel):
        NavDirections = ActionOverviewToSyteLixIdentificationContextMenu(contextModel)

    fun toEppoCodeCluster(contextModel: EppoCodeClusterContextModel): NavDirections =
        ActionOverviewToEppoCodeCluster(contextModel)

    /**
     * Like the other factories, this one does not check the model, so an unsuitable model class
     * fails only when arguments is read.
     */
    fun toImageFullscreenWithMarkers(contextModel: ImageFullscreenWithMarkersContextModel):
        NavDirections = ActionOverviewToImageFullscreenWithMarkers(contextModel)
  }
}
