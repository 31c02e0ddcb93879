/*
 * Builds the NavDirections the results screen uses to leave for other destinations. Callers use
 * the companion factories. Back and up come from the shared NavigationDirections, and
 * argument-free targets get a plain ActionOnlyNavDirections. Each target that takes an argument
 * wraps its context model in a private data class. That class's arguments getter packs the model
 * into a fresh Bundle under the key "contextModel". Because these are data classes, two directions
 * built from equal models are equal.
 */
package app.dagger.results

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.CameraScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import java.io.Serializable
import app.attributes.NavigationDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation directions leading away from the POI results screen.
 */
internal class JalveFenNavigationActions private constructor() {
    /**
     * Only this action carries a CameraScreenContextModel; every other argument-taking action
     * carries a PhotoBucketScreenContextModel.
     */
    private data class ActionToScouting(private val contextModel: CameraScreenContextModel) : NavDirections {
        /**
         * A getter with no backing field, so the resource id is read on each access rather than
         * stored per instance.
         */
        override val actionId get() = R.id.action_jalveFenFragment_to_scouting

        /**
         * Each access builds a new Bundle. A caller that mutates the returned Bundle does not
         * change what later reads return.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test uses the declared model class, not the runtime object, so the same branch
            // is taken on every call for this type. If the type implements both interfaces, the
            // Parcelable branch wins because it is checked first.
            if (Parcelable::class.java.isAssignableFrom(CameraScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                // The exception is raised when the arguments are read, typically at navigation
                // time, not when the direction object is created by toScouting.
                throw UnsupportedOperationException(CameraScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Replaces the data class default text, which would show the private class name, with a
         * name built from the source fragment and the target.
         */
        override fun toString() = "ActionJalveFenFragmentToScouting(contextModel=$contextModel)"
    }

    /**
     * Same packing scheme as ActionToScouting with the photo bucket model. Only the action id, the
     * class tested and the toString text differ.
     */
    private data class ActionToDorlaLor(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_dorlaLorFragment

        /**
         * The key "contextModel" is shared by every action here, so each target reads its argument
         * under the same name.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToDorlaLorFragment(contextModel=$contextModel)"
    }

    /**
     * Shares its constructor type with the other photo bucket actions. Each separate class keeps
     * its own action id and means that equal models in different classes still compare unequal.
     */
    private data class ActionToSyteLixOverviewPoiDetails(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_syteLixOverviewPoiDetailsFragment

        /**
         * If PhotoBucketScreenContextModel implements neither interface, every photo bucket action
         * throws here in the same way.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToSyteLixOverviewPoiDetailsFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as ActionToSyteLixOverviewPoiDetails. Only the destination id and toString
     * differ.
     */
    private data class ActionToDiseaseIdentificationPoiDetails(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_diseaseIdentificationPoiDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToDiseaseIdentificationPoiDetailsFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as the other photo bucket actions, bound to the newRenmeVex destination id.
     */
    private data class ActionToNewRenmeVex(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_newRenmeVexFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToNewRenmeVexFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as the other photo bucket actions, bound to the pheromoneTrap destination id.
     */
    private data class ActionToPheromoneTrap(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_pheromoneTrapFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToPheromoneTrapFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as the other photo bucket actions, bound to the belteNo destination id.
     */
    private data class ActionToBelteNo(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_belteNoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToBelteNoFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as the other photo bucket actions, bound to the nitrogenStatusPoi destination id.
     */
    private data class ActionToNitrogenStatusPoi(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_nitrogenStatusPoiFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToNitrogenStatusPoiFragment(contextModel=$contextModel)"
    }

    /**
     * Same shape as the other photo bucket actions, bound to the emergenceAnalysisPoiDetails
     * destination id.
     */
    private data class ActionToEmergenceAnalysisPoiDetails(private val contextModel: PhotoBucketScreenContextModel) : NavDirections {
        override val actionId get() = R.id.action_jalveFenFragment_to_emergenceAnalysisPoiDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString() = "ActionJalveFenFragmentToEmergenceAnalysisPoiDetailsFragment(contextModel=$contextModel)"
    }

    /**
     * This companion is the only way to create these directions, because the outer constructor and
     * every action class are private. Callers only ever see NavDirections.
     */
    companion object {
        /**
         * Delegates to the shared NavigationDirections, so back handling is defined in one place
         * for all screens that use it.
         */
        fun navigateBack(): NavDirections = NavigationDirections.navigateBack()

        /**
         * Also delegated, kept separate from navigateBack because the two are distinct shared
         * directions.
         */
        fun navigateUp(): NavDirections = NavigationDirections.navigateUp()

        /**
         * Destinations that take no argument use ActionOnlyNavDirections with the action id alone, so no Bundle is
         * built for them.
         */
        fun toRadar(): NavDirections =
                ActionOnlyNavDirections(R.id.action_jalveFenFragment_to_radarFragment)

        /**
         * Built like toRadar: an action id and no Bundle.
         */
        fun toDashboard(): NavDirections =
                ActionOnlyNavDirections(R.id.action_jalveFenFragment_to_dashboardFragment)

        /**
         * Built like toRadar: an action id and no Bundle.
         */
        fun toNotifications(): NavDirections =
                ActionOnlyNavDirections(R.id.action_jalveFenFragment_to_notificationsFragment)

        /**
         * The return type is NavDirections, so callers never depend on the private class. The
         * model is stored as given and read only when arguments are requested.
         */
        fun toScouting(contextModel: CameraScreenContextModel): NavDirections =
                ActionToScouting(contextModel)

        /**
         * Each call creates a new instance. Two calls with equal models give equal directions
         * because of the data class equality.
         */
        fun toDorlaLor(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToDorlaLor(contextModel)

        fun toSyteLixOverviewPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToSyteLixOverviewPoiDetails(contextModel)

        fun toDiseaseIdentificationPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToDiseaseIdentificationPoiDetails(contextModel)

        fun toNewRenmeVex(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToNewRenmeVex(contextModel)

        fun toPheromoneTrap(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToPheromoneTrap(contextModel)

        fun toBelteNo(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToBelteNo(contextModel)

        fun toNitrogenStatusPoi(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToNitrogenStatusPoi(contextModel)

        /**
         * The last factory follows the same pattern: wrap the model, return the interface type.
         */
        fun toEmergenceAnalysisPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections =
                ActionToEmergenceAnalysisPoiDetails(contextModel)
    }
}
