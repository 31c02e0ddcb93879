/*
 * Builds the NavDirections objects for leaving the scouting screen, with one factory method per
 * destination in the Factory companion. Destinations that take no input get an
 * ActionOnlyNavDirections holding only an action id. Destinations that take a context model get a
 * private NavDirections class that keeps the model and writes it into a new Bundle under the key
 * "contextModel" each time arguments is read. The camera route instead hands its model to
 * NavigationDirections.scouting. No state is shared, so each factory call returns an independent
 * object.
 */
package app.scouting.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.CameraScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.SelectCropPerComponentContextModel
import com.jalnenor.scoutingapp.models.navigation.SelectTrapContextModel
import java.io.Serializable

/**
 * ScoutingDirections has no members of its own, so every route is reached through the companion,
 * for example ScoutingDirections.actionToLearnMore().
 */
class ScoutingDirections {

    companion object Factory {
        /**
         * This is the only route whose direction is not built in this file: the returned object,
         * its action id and how the model is encoded all come from NavigationDirections.scouting.
         */
        fun actionToCamera(contextModel: CameraScreenContextModel): NavDirections = NavigationDirections.scouting(contextModel)
        
        /**
         * No-argument routes use ActionOnlyNavDirections, whose arguments bundle is empty, so the
         * target screen receives no contextModel entry.
         */
        fun actionToLearnMore(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_learnMoreFragment)
        
        /**
         * Eight routes take PhotoBucketScreenContextModel: this one, pheromone trap, the three POI
         * detail screens, nitrogen status, DorlaLor and BelteNo. The method that is called decides
         * the destination through its action id, not the model.
         */
        fun actionToNewRenmeVex(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToNewRenmeVex(contextModel)
        
        fun actionToNotifications(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_notificationsFragment)
        
        fun actionToPheromoneTrap(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToPheromoneTrap(contextModel)

        fun actionToSubcomponentSelect(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_subcomponentSelectFragment)
        
        fun actionToJalveFen(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_jalveFenFragment)
        
        /**
         * Apart from the camera route, SelectTrap and SelectCropPerComponent are the only routes
         * whose model type is not PhotoBucketScreenContextModel, and each has its own wrapper
         * class below.
         */
        fun actionToSelectTrap(contextModel: SelectTrapContextModel): NavDirections
            = ActionToSelectTrap(contextModel)
        
        fun actionToEmergenceAnalysisPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToEmergenceAnalysisPoiDetails(contextModel)
        
        fun actionToSyteLixOverviewPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToSyteLixOverviewPoiDetails(contextModel)
        
        fun actionToSelectCropPerComponent(contextModel: SelectCropPerComponentContextModel): NavDirections
            = ActionToSelectCropPerComponent(contextModel)
        
        fun actionToDorlaLor(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToDorlaLor(contextModel)
        
        fun actionToNitrogenStatusPoi(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToNitrogenStatusPoi(contextModel)
        
        fun actionToUpdateArCore(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_updateArCoreFragment)
        
        fun actionToBelteNo(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToBelteNo(contextModel)
        
        fun actionToDummyUpdate(): NavDirections
            = ActionOnlyNavDirections(R.id.action_scouting_to_dummyUpdateFragment)
        
        fun actionToDiseaseIdentificationPoiDetails(contextModel: PhotoBucketScreenContextModel): NavDirections
            = ActionToDiseaseIdentificationPoiDetails(contextModel)
    }

    /**
     * Carries a SelectTrapContextModel to the select-trap dialog. The model is stored as given and
     * is only put into a Bundle when arguments is read, not at construction.
     */
    private class ActionToSelectTrap(
        private val contextModel: SelectTrapContextModel
    ) : NavDirections {
        /**
         * This is a getter, not a stored property, so every read builds a new Bundle with the
         * single "contextModel" entry.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The test is on the declared class, not on the runtime object, so its outcome is
                // the same for every instance. If the model type implements Parcelable it always
                // takes this branch, even when it is also Serializable.
                if (Parcelable::class.java.isAssignableFrom(SelectTrapContextModel::class.java)) {
                    // The cast cannot fail here, because contextModel is typed as the class that
                    // was just found to be assignable to Parcelable.
                    putParcelable("contextModel", this@ActionToSelectTrap.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectTrapContextModel::class.java)) {
                    // Enum classes also land in this branch, since every Kotlin and Java enum is
                    // Serializable. A type that implements neither interface makes the arguments
                    // read throw UnsupportedOperationException.
                    putSerializable("contextModel", this@ActionToSelectTrap.contextModel as Serializable)
                } else throw UnsupportedOperationException(SelectTrapContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        /**
         * The action id is fixed per class, so an instance always leads to the same destination
         * whatever model it carries.
         */
        override val actionId = R.id.action_scouting_to_selectTrapDialogFragment
        /**
         * This is equal only to another ActionToSelectTrap with an equal model. A different
         * direction class holding the same model is never equal, because the is check requires
         * this exact private class.
         */
        override fun equals(other: Any?) =
            this === other || other is ActionToSelectTrap && contextModel == other.contextModel
        /**
         * Only the model is hashed. The action id does not need to be mixed in because it is
         * constant within the class, and equal hashes across different classes are harmless since
         * equals rejects them.
         */
        override fun hashCode() = contextModel.hashCode()
        /**
         * The text names the scouting source and the dialog target, following the action id rather
         * than the class name.
         */
        override fun toString() = "ActionScoutingToSelectTrapDialogFragment(contextModel=$contextModel)"
    }

    /**
     * Same encoding as ActionToSelectTrap, but for SelectCropPerComponentContextModel and the
     * crop-per-component dialog action.
     */
    private class ActionToSelectCropPerComponent(
        private val contextModel: SelectCropPerComponentContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // If the model type implemented neither interface, the exception would surface
                // only when arguments is read. Calling actionToSelectCropPerComponent alone would
                // still succeed.
                if (Parcelable::class.java.isAssignableFrom(SelectCropPerComponentContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToSelectCropPerComponent.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectCropPerComponentContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToSelectCropPerComponent.contextModel as Serializable)
                } else throw UnsupportedOperationException(SelectCropPerComponentContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_selectCropPerComponentDialogFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToSelectCropPerComponent && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToSelectCropPerComponentDialogFragment(contextModel=$contextModel)"
    }

    /**
     * Each class from here on wraps PhotoBucketScreenContextModel. They differ only in actionId
     * and toString, so for a given model the Bundle contents are identical across all these
     * routes.
     */
    private class ActionToPheromoneTrap(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // All of these classes check the same declared type, so they always pick the same
                // branch. Changing which interface PhotoBucketScreenContextModel implements
                // changes the encoding of every such route at once.
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToPheromoneTrap.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToPheromoneTrap.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_pheromoneTrapFragment
        /**
         * Two pheromone-trap directions built from equal models compare equal. For example,
         * actionToPheromoneTrap(m) == actionToPheromoneTrap(m) is true even though the calls
         * return separate objects.
         */
        override fun equals(other: Any?) =
            this === other || other is ActionToPheromoneTrap && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToPheromoneTrapFragment(contextModel=$contextModel)"
    }

    private class ActionToNewRenmeVex(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToNewRenmeVex.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToNewRenmeVex.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_newRenmeVexFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToNewRenmeVex && contextModel == other.contextModel
        /**
         * For a model m this hash equals ActionToPheromoneTrap(m).hashCode(), yet equals keeps the
         * two directions apart because their classes differ.
         */
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToNewRenmeVexFragment(contextModel=$contextModel)"
    }

    private class ActionToSyteLixOverviewPoiDetails(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        /**
         * Reading arguments twice gives two distinct Bundle objects with the same entry, so
         * editing one returned Bundle does not change what the next read produces.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    // The key string "contextModel" is shared with the destination, which has to
                    // read it back with the matching getParcelable or getSerializable call.
                    putParcelable("contextModel", this@ActionToSyteLixOverviewPoiDetails.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToSyteLixOverviewPoiDetails.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_syteLixOverviewPoiDetailsFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToSyteLixOverviewPoiDetails && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        /**
         * The text plays no part in equals or hashCode, so editing it changes only the string
         * output.
         */
        override fun toString() = "ActionScoutingToSyteLixOverviewPoiDetailsFragment(contextModel=$contextModel)"
    }

    private class ActionToNitrogenStatusPoi(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToNitrogenStatusPoi.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToNitrogenStatusPoi.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        /**
         * This id ends in Poi rather than PoiDetails, unlike the three POI detail routes, and the
         * toString text follows the id.
         */
        override val actionId = R.id.action_scouting_to_nitrogenStatusPoiFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToNitrogenStatusPoi && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToNitrogenStatusPoiFragment(contextModel=$contextModel)"
    }

    /**
     * contextModel has a non-null type, so Kotlin callers cannot pass null, a Java caller passing
     * null fails at the public factory call, and hashCode can call the model directly.
     */
    private class ActionToDiseaseIdentificationPoiDetails(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToDiseaseIdentificationPoiDetails.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToDiseaseIdentificationPoiDetails.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_diseaseIdentificationPoiDetailsFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToDiseaseIdentificationPoiDetails && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToDiseaseIdentificationPoiDetailsFragment(contextModel=$contextModel)"
    }

    private class ActionToEmergenceAnalysisPoiDetails(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToEmergenceAnalysisPoiDetails.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToEmergenceAnalysisPoiDetails.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        /**
         * Only this id and the toString text distinguish this class from the other POI detail
         * wrappers that carry the same model type.
         */
        override val actionId = R.id.action_scouting_to_emergenceAnalysisPoiDetailsFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToEmergenceAnalysisPoiDetails && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToEmergenceAnalysisPoiDetailsFragment(contextModel=$contextModel)"
    }

    private class ActionToBelteNo(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToBelteNo.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToBelteNo.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        override val actionId = R.id.action_scouting_to_belteNoFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToBelteNo && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        override fun toString() = "ActionScoutingToBelteNoFragment(contextModel=$contextModel)"
    }

    /**
     * To add a route with the same shape, add a factory method in Factory and a private class with
     * its own action id whose equals tests that class. Add a toString that names the target.
     */
    private class ActionToDorlaLor(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putParcelable("contextModel", this@ActionToDorlaLor.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    putSerializable("contextModel", this@ActionToDorlaLor.contextModel as Serializable)
                } else throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        /**
         * Swapping action ids between two of these classes would send their routes to each other's
         * screens with no compile error, because the model type is the same.
         */
        override val actionId = R.id.action_scouting_to_dorlaLorFragment
        override fun equals(other: Any?) =
            this === other || other is ActionToDorlaLor && contextModel == other.contextModel
        override fun hashCode() = contextModel.hashCode()
        /**
         * The text combines the scouting source with the DorlaLor target, matching the action id
         * name.
         */
        override fun toString() = "ActionScoutingToDorlaLorFragment(contextModel=$contextModel)"
    }
}
