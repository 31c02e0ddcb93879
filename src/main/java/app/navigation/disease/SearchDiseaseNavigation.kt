/*
 * Builds the navigation directions that lead to the custom disease search, carrying a
 * SearchCustomDiseaseContextModel. Factory hands out an ActionToSearchCustomDisease. Its action id
 * picks the route, and its arguments Bundle holds the model under the key contextModel. The Bundle
 * is built only when arguments is read.
 */
package app.navigation.disease

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.searchthreat.vo.SearchCustomDiseaseContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class SearchDiseaseNavigation {

    companion object Factory {
        fun create(contextModel: SearchCustomDiseaseContextModel): NavDirections {
            return ActionToSearchCustomDisease(contextModel)
        }
    }

    private class ActionToSearchCustomDisease(
        private val contextModel: SearchCustomDiseaseContextModel
    ) : NavDirections {

        // Navigation action id
        override val actionId: Int get() = R.id.action_landaViaRecognitionFragment_to_searchCustomDiseaseFragment

        // Navigation arguments
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check tests the declared class, not the instance, so every model takes the same
            // branch. Parcelable wins when a type implements both interfaces, and a type with
            // neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(SearchCustomDiseaseContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchCustomDiseaseContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${SearchCustomDiseaseContextModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Two directions are equal when their models are equal, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSearchCustomDisease) return false
            if ((contextModel != other.contextModel)) return false
            return true
        }

        override fun hashCode(): Int = contextModel.hashCode()

        override fun toString():String =
            "ActionLandaViaRecognitionFragmentToSearchCustomDiseaseFragment(contextModel=$contextModel)"
    }
}
