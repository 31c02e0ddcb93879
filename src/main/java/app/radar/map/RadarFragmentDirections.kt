/*
 * Builds the navigation requests that leave the radar screen, with one factory per outgoing
 * action, each returning a NavDirections that pairs a graph action id with the arguments Bundle
 * the target destination reads. Eight private data classes carry a PhotoBucketScreenContextModel
 * and share identical argument logic, putting the model under the key "contextModel" as either a
 * Parcelable or a Serializable; they differ only in actionId and toString text. Two actions take
 * no argument and use ActionOnlyNavDirections, and the default action is delegated to
 * NavigationDirections. Callers hand the result to a NavController, which reads actionId and
 * arguments when it navigates; no state is shared between the classes.
 */
package app.radar.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import java.io.Serializable
import app.attributes.NavigationDirections

/**
 * The private constructor means this class is never instantiated; every request comes from the
 * companion factories, so callers only ever see the NavDirections interface and never the concrete
 * action classes.
 */
class RadarFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal and hash alike exactly when their contextModel
   * values are equal, since that is the only constructor property. The model is held as passed and
   * is not written into a Bundle until arguments is read.
   */
  private data class DorlaLorAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    /**
     * The NavController resolves this id against the actions declared for the radar fragment in
     * the navigation graph, so it has to stay in step with that graph.
     */
    override val actionId: Int = R.id.action_radarFragment_to_dorlaLorFragment

    /**
     * A custom getter with no backing field, so every read builds and returns a new Bundle instead
     * of caching one.
     */
    override val arguments: Bundle
      /**
       * The suppression covers the casts below, which the compiler cannot prove but which are only
       * reached after the matching isAssignableFrom check has passed for the model's class.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable is tried first: if the model class implemented both interfaces,
        // putParcelable would be used and the Serializable branch would never run.
        if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
          // The destination has to read its argument under this exact "contextModel" key and by
          // the same mechanism, Parcelable or Serializable, that was used to write it.
          result.putParcelable("contextModel", this.contextModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
          result.putSerializable("contextModel", this.contextModel as Serializable)
        } else {
          // This is thrown when arguments is read, normally during navigate, not when the action
          // is built. Constructing the direction therefore succeeds even for a model class that
          // cannot be stored.
          throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Built from the model's own toString, so the text shown in logs depends on how
     * PhotoBucketScreenContextModel formats itself.
     */
    override fun toString(): String =
        "ActionRadarFragmentToDorlaLorFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Carries the same contextModel argument, under the same key and serialization rule, as
   * DorlaLorAction. Only the action id differs.
   */
  private data class SyteLixIdentificationAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_syteLixIdentificationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
     * Only this name prefix and the actionId set this class apart from DorlaLorAction; equality
     * also compares the class, so a SyteLix and a DorlaLor action holding the same model are not
     * equal.
     */
    override fun toString(): String =
        "ActionRadarFragmentToSyteLixIdentificationFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the disease identification action
   * id.
   */
  private data class DiseaseIdentificationAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_diseaseIdentificationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToDiseaseIdentificationFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the yellow trap action id.
   */
  private data class RenmeVexAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_renmeVexFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToRenmeVexFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the leaf damage action id.
   */
  private data class BelteNoAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_belteNoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToBelteNoFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the nitrogen status action id.
   */
  private data class NitrogenStatusPoiAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_nitrogenStatusPoiFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToNitrogenStatusPoiFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the emergence analysis action id.
   */
  private data class EmergenceAnalysisPoiAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_radarFragment_to_emergenceAnalysisPoiFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToEmergenceAnalysisPoiFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Same argument handling as DorlaLorAction, under the pheromone trap action id.
   */
  private data class PheromoneTrapLegacyAction(
    private val contextModel: PhotoBucketScreenContextModel
  ) : NavDirections {
    /**
     * As with the other actions, a mismatch between this id and the graph shows up only at
     * navigation time, not when the direction object is created.
     */
    override val actionId: Int = R.id.action_radarFragment_to_pheromoneTrapLegacyFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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

    override fun toString(): String =
        "ActionRadarFragmentToPheromoneTrapLegacyFragment(contextModel=" + contextModel + ")"
  }

  /**
   * Each factory wraps its argument in the matching private action class and widens the return
   * type to NavDirections. No Bundle is built here; that happens later, when the NavController
   * reads arguments.
   */
  companion object {
    /**
     * Every call creates a new action object around the given model; calls with equal models yield
     * equal but separate instances.
     */
    public fun actionToDorlaLor(contextModel: PhotoBucketScreenContextModel): NavDirections
        = DorlaLorAction(contextModel)

    public fun actionToSyteLixIdentification(contextModel: PhotoBucketScreenContextModel):
        NavDirections = SyteLixIdentificationAction(contextModel)

    public fun actionToDiseaseIdentification(contextModel: PhotoBucketScreenContextModel):
        NavDirections = DiseaseIdentificationAction(contextModel)

    public fun actionToRenmeVex(contextModel: PhotoBucketScreenContextModel): NavDirections =
        RenmeVexAction(contextModel)

    public fun actionToBelteNo(contextModel: PhotoBucketScreenContextModel): NavDirections =
        BelteNoAction(contextModel)

    public fun actionToNitrogenStatusPoi(contextModel: PhotoBucketScreenContextModel): NavDirections
        = NitrogenStatusPoiAction(contextModel)

    /**
     * Carries no context model: ActionOnlyNavDirections supplies only the action id and an empty
     * arguments Bundle.
     */
    public fun actionToRadarFilters(): NavDirections =
        ActionOnlyNavDirections(R.id.action_radarFragment_to_radarFiltersFragment)

    public fun actionToEmergenceAnalysisPoi(contextModel: PhotoBucketScreenContextModel):
        NavDirections = EmergenceAnalysisPoiAction(contextModel)

    public fun actionToPheromoneTrapLegacy(contextModel: PhotoBucketScreenContextModel):
        NavDirections = PheromoneTrapLegacyAction(contextModel)

    /**
     * Like actionToRadarFilters, this passes nothing to the destination, so the destination has to
     * work without a contextModel argument.
     */
    public fun actionToRadarInfoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_radarFragment_to_radarInfoDialogFragment)

    // Global action defined on the navigation graph.
    public fun getDefaultAction(): NavDirections = NavigationDirections.start()
  }
}
