/*
 * Builds the navigation directions that lead either to SyteLix details with a
 * PhotoBucketScreenContextModel, or to the custom weed search with a
 * SearchCustomResultContextModel. Each Factory function wraps its model in a private NavDirections
 * class. That class's action id picks the route, and its arguments Bundle stores the model under
 * the key contextModel. The Bundle is built anew on each read of arguments. Both classes compare
 * and hash by their model alone.
 */
package app.navigation.eppo

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class EppoCodeClusterNavigation {

    companion object Factory {
        /**
         * The model is stored as given, and nothing is checked until arguments is read.
         */
        fun toSyteLixDetails(contextModel: PhotoBucketScreenContextModel): NavDirections {
            return ActionToSyteLixDetails(contextModel)
        }

        /**
         * Each call returns a new direction, but equal models give directions that compare equal
         * and hash alike.
         */
        fun toSearchCustomWeed(contextModel: SearchCustomResultContextModel): NavDirections {
            return ActionToSearchCustomWeed(contextModel)
        }
    }

    /**
     * This direction keeps its model private, so only the arguments Bundle exposes it.
     */
    private class ActionToSyteLixDetails(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {

        // Navigation action id
        override val actionId: Int get() = R.id.action_eppoCodeClusterFragment_to_syteLixDetailsFragment

        // Navigation arguments
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test runs on PhotoBucketScreenContextModel's class, so the chosen branch is
            // fixed for all instances. Parcelable is preferred when both interfaces are present.
            if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                // Fails on b(), not in toSyteLixDetails, when the model type implements neither
                // interface.
                throw UnsupportedOperationException(
                    "${PhotoBucketScreenContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Equality ignores the action id, which is fixed per class, so two directions built from
         * equal models are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSyteLixDetails) return false
            if ((contextModel != other.contextModel)) return false
            return true
        }

        /**
         * The model's hash alone stays consistent with equals, which compares only the model.
         */
        override fun hashCode(): Int = contextModel.hashCode()

        override fun toString(): String =
            "ActionEppoCodeClusterFragmentToSyteLixDetailsFragment(contextModel=$contextModel)"
    }

    /**
     * Opens the custom weed search. It follows the same argument and equality rules as
     * ActionToSyteLixDetails.
     */
    private class ActionToSearchCustomWeed(
        private val contextModel: SearchCustomResultContextModel
    ) : NavDirections {

        // Navigation action id
        override val actionId: Int get() = R.id.action_eppoCodeClusterFragment_to_searchCustomWeedFragment

        // Navigation arguments
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${SearchCustomResultContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSearchCustomWeed) return false
            if ((contextModel != other.contextModel)) return false
            return true
        }

        override fun hashCode(): Int = contextModel.hashCode()

        override fun toString(): String =
            "ActionEppoCodeClusterFragmentToSearchCustomWeedFragment(contextModel=$contextModel)"
    }
}
