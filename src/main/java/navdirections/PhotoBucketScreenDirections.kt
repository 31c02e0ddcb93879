/*
 * Provides one NavDirections action, identified by
 * action_newPlantPositionFragment_to_syteLixDetailsFragment, that passes a
 * PhotoBucketScreenContextModel under the key contextModel. It follows the same pattern as
 * NewPlantDirections, and the action can only be built through the companion factory.
 */
package navdirections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import java.io.Serializable

class PhotoBucketScreenDirections private constructor() {

    private class ToSyteLixDetailsAction(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {

        override val actionId = R.id.action_newPlantPositionFragment_to_syteLixDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The serialization is chosen from the declared class: Parcelable wins and
                // Serializable is the fallback. A class that implements neither makes every read
                // of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                        throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("contextModel", this.contextModel as Serializable)
                }

                return result
            }

        /**
         * Two actions are equal exactly when their context models are equal, which matches
         * hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ToSyteLixDetailsAction) {
                return false
            } else {
                if (this.contextModel != other.contextModel) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            return this.contextModel.hashCode()
        }

        /**
         * The text names the source and destination fragments, not this class.
         */
        override fun toString(): String {
            return "ActionNewPlantPositionFragmentToSyteLixDetailsFragment(contextModel=" + this.contextModel + ")"
        }
    }

    companion object {

        /**
         * The return type hides the private action class from callers.
         */
        fun actionToSyteLixDetails(contextModel: PhotoBucketScreenContextModel): NavDirections {
            return ToSyteLixDetailsAction(contextModel)
        }
    }
}
