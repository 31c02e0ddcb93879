/*
 * Builds the navigation actions that leave the disease identification POI details screen, each as
 * a NavDirections value carrying one context model. Callers reach them only through the
 * companion's factory functions, because the action classes are private. Three actions pack their
 * model into a Bundle under the key "contextModel" and compare by that model. The photo bucket
 * action is taken from NavigationDirections instead.
 */
package app.di.injectors

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.attributes.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.vo.LandaViaRecognitionContextModel
import com.jalnenor.scoutingapp.usecase.searchthreat.vo.SearchCustomDiseaseContextModel
import java.io.Serializable

class PoiDetailsNavigation {

    /**
     * Action to the Landa via recognition screen. It holds only the context model, so two
     * instances with equal models are equal actions.
     */
    private class ActionToLandaViaRecognition(
        private val contextModel: LandaViaRecognitionContextModel
    ) : NavDirections {

        /**
         * Id of the navigation graph action from the POI details fragment to the Landa via
         * recognition fragment.
         */
        override val actionId = R.id.action_diseaseIdentificationPoiDetailsFragment_to_landaViaRecognitionFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime object, so the branch is
                // fixed for the type. Parcelable is tried first, and a type implementing both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LandaViaRecognitionContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LandaViaRecognitionContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    // Thrown on every read of arguments when the type implements neither
                    // interface; constructing the action does not fail.
                    throw UnsupportedOperationException(LandaViaRecognitionContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality depends only on the context model, matching hashCode below, so these actions
         * compare and hash consistently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToLandaViaRecognition) return false
            if (contextModel != other.contextModel) return false
            return true
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        /**
         * Prints the full action name with the model's own toString inside.
         */
        override fun toString() = "ActionDiseaseIdentificationPoiDetailsFragmentToLandaViaRecognitionFragment(contextModel=$contextModel)"
    }

    /**
     * Same argument packing and equality rules as ActionToLandaViaRecognition, for the
     * context menu action.
     */
    private class ActionToDiseaseIdentificationContextMenu(
        private val contextModel: PoiDetailsMenuContextModel
    ) : NavDirections {

        override val actionId = R.id.action_diseaseIdentificationPoiDetailsFragment_to_diseaseIdentificationContextMenuFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailsMenuContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDiseaseIdentificationContextMenu) return false
            if (contextModel != other.contextModel) return false
            return true
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        override fun toString() = "ActionDiseaseIdentificationPoiDetailsFragmentToDiseaseIdentificationContextMenuFragment(contextModel=$contextModel)"
    }

    /**
     * Same argument packing and equality rules as ActionToLandaViaRecognition, for the
     * custom disease search action.
     */
    private class ActionToSearchCustomDisease(
        private val contextModel: SearchCustomDiseaseContextModel
    ) : NavDirections {

        override val actionId = R.id.action_diseaseIdentificationPoiDetailsFragment_to_searchCustomDiseaseFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchCustomDiseaseContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchCustomDiseaseContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchCustomDiseaseContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSearchCustomDisease) return false
            if (contextModel != other.contextModel) return false
            return true
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        override fun toString() = "ActionDiseaseIdentificationPoiDetailsFragmentToSearchCustomDiseaseFragment(contextModel=$contextModel)"
    }

    /**
     * The only way to obtain these actions. Each call returns a new instance typed as
     * NavDirections, which hides the concrete class.
     */
    companion object Directions {

        fun actionToLandaViaRecognition(contextModel: LandaViaRecognitionContextModel): NavDirections {
            return ActionToLandaViaRecognition(contextModel)
        }

        fun actionToDiseaseIdentificationContextMenu(contextModel: PoiDetailsMenuContextModel): NavDirections {
            return ActionToDiseaseIdentificationContextMenu(contextModel)
        }

        fun actionToSearchCustomDisease(contextModel: SearchCustomDiseaseContextModel): NavDirections {
            return ActionToSearchCustomDisease(contextModel)
        }

        /**
         * Unlike the other three, this action comes from NavigationDirections, so its id and
         * argument packing are defined there rather than by the classes above.
         */
        fun actionToPhotoBucket(contextModel: PhotoBucketScreenContextModel): NavDirections {
            return NavigationDirections.diseaseIdentificationPoiDetails(contextModel)
        }
    }
}
